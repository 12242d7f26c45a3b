/*
 * Supplies a single row through the AgentCopy getters: plan "830", term "21", ppt "9", yearly,
 * sumAssured "300000", dab "540", premium "22666". Every array therefore has length 1, so only
 * index 0 is valid. The note and the settelment entry hold empty strings. The getters return the
 * stored arrays rather than copies.
 */
package pelretec;

public class Jackpot implements AgentCopy {
    private String[] plans = {"830"};
    private String[] terms = {"21"};
    private String[] ppts = {"9"};
    private String[] mode = {"Yearly"};
    private String[] sumAssured = {"300000"};
    private String[] dab = {"540"};
    private String[] premium = {"22666"};
    private String[] settelment = {""};
    private String planMixingInfo = "";
    private String planMixingName = "Jackpot";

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
