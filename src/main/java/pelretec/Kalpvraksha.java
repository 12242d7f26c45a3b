/*
 * Supplies five parallel rows through the AgentCopy getters. Four yearly "815" rows have term and
 * ppt stepping 16, 22, 28 and 34. A single-mode "189" row follows, with term and ppt "0". Index i
 * of every array describes row i. The getters return the stored arrays themselves, so edits by a
 * caller persist in this instance.
 */
package pelretec;

public class Kalpvraksha implements AgentCopy {
    private String[] plans = {"815", "815", "815", "815", "189"};
    private String[] terms = {"16", "22", "28", "34", "0"};
    private String[] ppts = {"16", "22", "28", "34", "0"};
    private String[] mode = {"Yearly", "Yearly", "Yearly", "Yearly", "Single"};
    private String[] sumAssured = {"380000", "300000", "210000", "310000", "1405000"};
    private String[] dab = {"0", "300", "210", "310", "0"};
    private String[] premium = {"29423","16261","8667","10310","1454175"};
    private String[] settelment = {"6","6","7","0","0"};
    /**
     * The note's "815/34" matches index 3, the longest "815" row, and its "189" matches index 4.
     */
    private String planMixingInfo = "Plan 815/34 maturity invested in  plan 189  in return with purchse price option";
    private String planMixingName = "Kalpvraksha";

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
