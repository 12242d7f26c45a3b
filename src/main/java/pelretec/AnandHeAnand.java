/*
 * Holds one fixed two-row set of values and hands it out through the AgentCopy getters. Index 0 of
 * every array describes one row (plan "815", term "25", mode "Yearly", premium "25225"). Index 1
 * describes the other row (plan "189", term "0", ppt "1", mode "Single"). Nothing is computed; all
 * values are text set by the field initializers.
 */
package pelretec;

public class AnandHeAnand implements AgentCopy {

    private String[] plans = {"815", "189"};
    private String[] terms = {"25", "0"};
    private String[] ppts = {"25", "1"};
    private String[] mode = {"Yearly", "Single"};
    private String[] sumAssured = {"550000", "1405000"};
    private String[] dab = {"555", "0"};
    private String[] premium = {"25225", "1454175"};
    private String[] settelment = {"", ""};
    private String planMixingInfo = "Plan 815/25 maturity invested in  plan 189  in return with purchse price option";
    private String planMixingName = "Anand He Anand";


    @Override
    public String[] getPlans() {
        // Returns the field itself, not a copy, so a caller's change to an element shows in later
        // calls on this instance.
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
