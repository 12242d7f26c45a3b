/*
 * Supplies three parallel rows through the AgentCopy getters. Plan "189" sits at both ends in
 * single mode (term "0", ppt "1"). Between them is a yearly "815" row whose term "30" differs from
 * its ppt "25". Index i in every array belongs to row i. The getters return the stored arrays
 * themselves, not copies.
 */
package pelretec;

public class JeevanKuber implements AgentCopy {
    /**
     * Plan "189" occurs at indexes 0 and 2, so a plan code alone does not pick out one row; the
     * index does.
     */
    private String[] plans = {"189", "815", "189"};
    private String[] terms = {"0", "30", "0"};
    private String[] ppts = {"1", "25", "1"};
    private String[] mode = {"Single", "Yearly", "Single"};
    private String[] sumAssured = {"1400966", "2785000", "9525507"};
    private String[] dab = {"0", "2785", "0"};
    private String[] premium = {"1444256", "102002", "9858900"};
    private String[] settelment = {"", "", ""};
    private String planMixingInfo = "Plan 815 maturity invested in  plan 189  in return with purchse price option";
    private String planMixingName = "Jeevan Kuber";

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
