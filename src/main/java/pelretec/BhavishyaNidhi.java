/*
 * Supplies a fixed two-row set through the AgentCopy getters. Both rows are yearly with term "25"
 * and ppt "25", one under plan "815" and one under "818". The arrays are parallel: index i in each
 * getter's result belongs to the same row. The getters return the fields themselves, so a caller's
 * edits to elements persist in this instance.
 */
package pelretec;

public class BhavishyaNidhi implements AgentCopy {

    private String[] plans = {"815", "818"};
    private String[] terms = {"25", "25"};
    private String[] ppts = {"25", "25"};
    /**
     * Java allows the trailing comma; it adds no element, so this array and sumAssured keep length
     * 2 like the others.
     */
    private String[] mode = {"Yearly", "Yearly",};
    private String[] sumAssured = {"400000", "555000",};
    private String[] dab = {"400", "555"};
    private String[] premium = {"18760", "22534"};
    private String[] settelment = {"", ""};
    private String planMixingInfo = "";
    private String planMixingName = "Bhavishya Nidhi";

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
