/*
 * Supplies two parallel yearly rows through the AgentCopy getters, with equal term "25" and
 * sumAssured "1000000". The rows differ in plan ("833" vs "815"), ppt ("22" vs "25"), dab and
 * premium. Index i in each array describes row i. The getters return the stored arrays, not
 * copies.
 */
package pelretec;

public class JeevanBahar implements AgentCopy {
    private String[] plans = {"833", "815"};
    private String[] terms = {"25", "25"};
    private String[] ppts = {"22", "25"};
    private String[] mode = {"Yearly", "Yearly"};
    private String[] sumAssured = {"1000000", "1000000"};
    private String[] dab = {"1100", "1000"};
    private String[] premium = {"43221", "45349"};
    private String[] settelment = {"", ""};
    /**
     * The note names only the first row's plan, "833", at index 0.
     */
    private String planMixingInfo = "(833 with term)";
    private String planMixingName = "Jeevan Bahar";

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
