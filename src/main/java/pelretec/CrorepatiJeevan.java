/*
 * Supplies three parallel rows through the AgentCopy getters. Two yearly rows run over "35", under
 * plans "823" and "815", and a single-mode "189" row has term "0" and ppt "1". Index i of every
 * array belongs to row i. All values are text, so numeric use needs parsing. The getters return
 * the stored arrays themselves, not copies.
 */
package pelretec;

public class CrorepatiJeevan implements AgentCopy {
    private String[] plans = {"823", "815", "189"};
    private String[] terms = {"35", "35", "0"};
    private String[] ppts = {"35", "35", "1"};
    private String[] mode = {"Yearly", "Yearly", "Single"};
    private String[] sumAssured = {"7500000", "2050000", "9864000"};
    private String[] dab = {"0", "2050", "0"};
    private String[] premium = {"23256","62918","10209000"};
    private String[] settelment = {"","",""};
    /**
     * The note names the "815" row at index 1 with its term of 35, then the closing "189" row at
     * index 2.
     */
    private String planMixingInfo = "Plan 815/35 maturity invested in  plan 189  in return with purchse price option";
    private String planMixingName = "Crorepati Jeevan";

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
