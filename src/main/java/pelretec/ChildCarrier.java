/*
 * Supplies four parallel rows through the AgentCopy getters, all with plan "814" and mode
 * "Yearly". Terms run 16, 18, 21 and 24, and each row's ppt matches its term. Premium falls as the
 * term grows, from "10273" to "8425". Index i of every array describes row i, and the getters hand
 * back the stored arrays rather than copies.
 */
package pelretec;

public class ChildCarrier implements AgentCopy {
    private String[] plans = {"814", "814", "814", "814"};
    private String[] terms = {"16", "18", "21", "24"};
    private String[] ppts = {"16", "18", "21", "24"};
    private String[] mode = {"Yearly", "Yearly", "Yearly", "Yearly"};
    private String[] sumAssured = {"150000", "200000", "200000", "200000"};
    /**
     * Each value here is the row's sumAssured divided by 1000; for example, 150000 gives 150 and
     * 200000 gives 200.
     */
    private String[] dab = {"150", "200", "200", "200"};
    private String[] premium = {"10273", "11599", "9743", "8425"};
    private String[] settelment = {"0", "0", "0", "0"} ;
    private String planMixingInfo = "";
    private String planMixingName = "Child Carrier";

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
