/*
 * Supplies two parallel "833" rows through the AgentCopy getters, equal in term "25", ppt "22",
 * sumAssured "950000" and dab "1045". They differ only in mode, "Yearly" against "Single", and in
 * premium, "44137" against "43339". Index i in each array describes row i, and the getters return
 * the stored arrays, not copies.
 */
package pelretec;

public class JeevanSathi2 implements AgentCopy {

    private String[] plans = {"833", "833"};
    private String[] terms = {"25", "25"};
    private String[] ppts = {"22", "22"};
    private String[] mode = {"Yearly", "Single"};
    private String[] sumAssured = {"950000", "950000"};
    private String[] dab = {"1045", "1045"};
    private String[] premium = {"44137","43339"};
    private String[] settelment = {"",""};
    private String planMixingInfo = "(833 with term )";
    /**
     * getMixingName returns this text, "JeevanSathi II", which is not the class name.
     */
    private String planMixingName = "JeevanSathi II";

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
