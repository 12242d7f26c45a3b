/*
 * Supplies four parallel rows through the AgentCopy getters: three "830" rows with terms 12, 16
 * and 21, all with ppt "9", then a "189" row with term "0" and ppt "1". Every row's mode is
 * "Single". Index i in each array describes row i, and the getters return the stored arrays, not
 * copies.
 */
package pelretec;

public class JeevanMadhur implements AgentCopy {
    private String[] plans = {"830", "830", "830", "189"};
    private String[] terms = {"12", "16", "21", "0"};
    private String[] ppts = {"9", "9", "9", "1"};
    private String[] mode = {"Single", "Single", "Single", "Single"};
    private String[] sumAssured = {"300000", "310000", "700000", "1425700"};
    /**
     * Every dab entry is an empty string, so parsing one as a number, for example with
     * Integer.parseInt, throws NumberFormatException.
     */
    private String[] dab = {"", "", "", ""};
    private String[] premium = {"31380", "28026", "52886", "1475600"};
    private String[] settelment = {"6", "4", "0", "0"};
    private String planMixingInfo = "Plan 830/21 maturity invested in  plan 189  in return with purchse price option";
    private String planMixingName = "Jeevan Madhur";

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
