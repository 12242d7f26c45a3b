/*
 * Supplies three parallel rows through the AgentCopy getters. Two yearly rows fall under plans
 * "814" and "815", both with term and ppt "25". A single-mode "189" row follows, with term "0" and
 * ppt "1". Index i in every array describes row i. All values are text, and the getters return the
 * stored arrays rather than copies.
 */
package pelretec;

public class JeevanGuldasta implements AgentCopy {

    private String[] plans = {"814", "815", "189"};
    private String[] terms = {"25", "25", "0"};
    private String[] ppts = {"25", "25", "1"};
    private String[] mode = {"Yearly", "Yearly", "Single"};
    private String[] sumAssured = {"400000", "550000", "1450000"};
    private String[] dab = {"400", "555", "0"};
    private String[] premium = {"16119", "25225", "1500750"};
    private String[] settelment = {"", "", ""};
    /**
     * The note names the middle "815" row at index 1 and its term of 25, then the closing "189"
     * row at index 2.
     */
    private String planMixingInfo = "Plan 815/25 maturity invested in  plan 189  in return with purchse price option";
    private String planMixingName = "Jeevan Guldasta";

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
