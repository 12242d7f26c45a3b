/*
 * Declares ten getters: eight String arrays read side by side by index, plus two single strings;
 * implementations are Serializable.
 */
package pelretec;

import java.io.Serializable;

public interface AgentCopy extends Serializable {

    String[] getPlans();

    String[] getTerms();

    String[] getPpts();

    String[] getMode();

    String[] getSumAssured();

    String[] getDab();

    String[] getPremium();

    String[] getSettelment();

    String getPlanMixingInfo();

    String getMixingName();
}
