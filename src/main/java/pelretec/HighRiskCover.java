/*
 * Supplies two parallel yearly rows through the AgentCopy getters, under plans "823" and "814",
 * both with term and ppt "35" and dab "0". Index i in each array describes row i. The getters
 * return the stored arrays, so edits by a caller change what later calls see.
 */
package pelretec;

public class HighRiskCover implements AgentCopy {

    private String[] plans = {"823", "814"};
    private String[] terms = {"35", "35"};
    private String[] ppts = {"35", "35"};
    /**
     * The trailing commas here and in sumAssured and premium add no element; each array still has
     * length 2.
     */
    private String[] mode = {"Yearly", "Yearly",};
    private String[] sumAssured = {"10000000", "275000",};
    private String[] dab = {"0", "0"};
    private String[] premium = {"31144", "7640",};
    private String[] settelment = {"", ""};
    private String planMixingInfo = "";
    private String planMixingName = "High Risk Cover";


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
