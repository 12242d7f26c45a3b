/*
 * Supplies two parallel rows through the AgentCopy getters. A yearly "820" row has term "20", ppt
 * "15" and dab "1560". A single-mode "189" row follows, with term "0", ppt "1" and dab "0". Index
 * i in every array belongs to row i. The getters return the stored arrays, not copies.
 */
package pelretec;

public class MoneyPlant implements AgentCopy {
    private String[] plans = {"820", "189"};
    private String[] terms = {"20", "0"};
    private String[] ppts = {"15", "1"};
    private String[] mode = {"Yearly", "Single"};
    private String[] sumAssured = {"1300000", "15323367"};
    private String[] dab = {"1560", "0"};
    private String[] premium = {"101879", "1586000"};
    private String[] settelment = {"", ""};
    /**
     * "820/20" in the note matches index 0's plan and term, and "189" matches index 1.
     */
    private String planMixingInfo = "Plan 820/20 maturity invested in  plan 189  in return with purchse price option";
    private String planMixingName = "Money Plant";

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
