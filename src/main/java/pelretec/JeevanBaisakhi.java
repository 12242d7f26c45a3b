/*
 * Supplies one yearly row through the AgentCopy getters: plan "818" over term and ppt "10",
 * sumAssured "1000000", dab "0", premium "118044". Each array has length 1, so only index 0 is
 * valid. The getters return the stored arrays themselves, so a caller that edits an element
 * changes this instance's data.
 */
package pelretec;

public class JeevanBaisakhi implements AgentCopy {

    private String[] plans = {"818"};
    private String[] terms = {"10"};
    private String[] ppts = {"10"};
    private String[] mode = {"Yearly"};
    private String[] sumAssured = {"1000000"};
    private String[] dab = {"0"};
    private String[] premium = {"118044"};
    private String[] settelment = {""};
    /**
     * The note holds an age, "(age 50)", rather than naming any plan.
     */
    private String planMixingInfo = "(age 50)";
    private String planMixingName = "Jeevan Baisakhi";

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
