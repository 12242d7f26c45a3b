/*
 * Supplies three parallel rows through the AgentCopy getters. First comes a yearly "821" row with
 * term "25" and ppt "20". Next is a yearly "815" row with term and ppt "25". Last is a single-mode
 * "189" row with term "0" and ppt "1". Index i of every array belongs to row i, and the getters
 * hand out the stored arrays themselves.
 */
package pelretec;

public class JeevanMitra implements AgentCopy {

    private String[] plans = {"821", "815", "189"};
    private String[] terms = {"25", "25", "0"};
    private String[] ppts = {"20", "25", "1"};
    private String[] mode = {"Yearly", "Yearly", "Single"};
    private String[] sumAssured = {"675000", "550000", "1408213"};
    private String[] dab = {"0", "550", "0"};
    private String[] premium = {"40779","2526","1457500"};
    private String[] settelment = {"","",""};
    /**
     * The note refers to the "815" row at index 1 and its term of 25, then the "189" row at index
     * 2.
     */
    private String planMixingInfo = "Plan 815/25 maturity invested in  plan 189  in return with purchse price option";
    private String planMixingName = "Jeevan Mitra";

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
