/*
 * Supplies two parallel rows through the AgentCopy getters. A yearly "830" row has term "21", ppt
 * "9" and dab "1260". A single-mode "189" row follows, with term "0", ppt "1" and dab "0". Index i
 * of every array describes row i. Values are text, and the getters return the stored arrays rather
 * than copies.
 */
package pelretec;

public class JeevanSahara implements AgentCopy {
    private String[] plans = {"830", "189"};
    private String[] terms = {"21", "0"};
    private String[] ppts = {"9", "1"};
    private String[] mode = {"Yearly", "Single"};
    private String[] sumAssured = {"700000", "1400000"};
    private String[] dab = {"1260", "0"};
    private String[] premium = {"52524", "1449000"};
    private String[] settelment = {"", ""};
    /**
     * The note's "830/21" matches index 0's plan and term, and its "189" matches index 1.
     */
    private String planMixingInfo = "Plan 830/21 maturity invested in  plan 189  in return with purchse price option";
    private String planMixingName = "Jeevan Sahara";
    @Override
    public String[] getPlans() {
        return this.plans;
    }

    @Override
    public String[] getTerms() {
        return this.terms;
    }

    @Override
    public String[] getPpts() {
        return this.ppts;
    }

    @Override
    public String[] getMode() {
        return this.mode;
    }

    @Override
    public String[] getSumAssured() {
        return this.sumAssured;
    }

    @Override
    public String[] getDab() {
        return this.dab;
    }

    @Override
    public String[] getPremium() {
        return this.premium;
    }

    @Override
    public String[] getSettelment() {
        return this.settelment;
    }

    @Override
    public String getPlanMixingInfo() {
        return this.planMixingInfo;
    }

    @Override
    public String getMixingName() {
        return this.planMixingName;
    }
}
