/*
 * Supplies two parallel single-mode rows through the AgentCopy getters, under plans "816" and
 * "189". Both have ppt "1", sumAssured "1400000" and dab "0". Their terms differ, "15" against
 * "0", as do their premiums. Index i in every array describes row i, and the getters return the
 * stored arrays, not copies.
 */
package pelretec;

public class PersonalPensionPlan1 implements AgentCopy {
    private String[] plans = {"816", "189"};
    private String[] terms = {"15", "0"};
    private String[] ppts = {"1", "1"};
    private String[] mode = {"Single", "Single"};
    private String[] sumAssured = {"1400000", "1400000"};
    private String[] dab = {"0", "0"};
    private String[] premium = {"1065450", "1449000"};
    private String[] settelment = {"", ""};
    /**
     * Besides naming index 0 ("816/15") and index 1 ("189"), this note carries a further figure of
     * 300.
     */
    private String planMixingInfo = "asumed loyalty 300 , Plan 816/15 maturity invested in  plan 189  in return with purchse price option";
    private String planMixingName = "Personal Pension Plan I";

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
