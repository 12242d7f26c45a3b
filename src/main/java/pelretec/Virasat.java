/*
 * Describes two linked rows, a Yearly plan "815" and a Single plan "189", as parallel arrays read
 * through getters that return the arrays themselves. planMixingInfo holds the text tying the first
 * row's maturity to the second row, following the same pattern as PersonalPensionPlan2 and
 * PersonalPensionPlan4. As in those classes, the second row has term "0", ppts "1" and dab "0".
 */
package pelretec;

public class Virasat implements AgentCopy {

	private String[] plans = { "815", "189" };
	private String[] terms = { "20", "0" };
	private String[] ppts = { "20", "1" };
	private String[] mode = { "Yearly", "Single" };
	private String[] sumAssured = { "1700000", "3200000" };
	private String[] dab = { "1700", "0" };
	private String[] premium = { "100026", "3200000" };
	private String[] settelment = { "", "" };
	private String planMixingInfo = "Plan 815/20 maturity invested in  plan 189  in return with purchse price option";
	private String planMixingName = "Virasat";

	@Override
	public String[] getPlans() {
		return plans;
	}

	@Override
	public String[] getTerms() {
		return terms;
	}

	@Override
	public String[] getPpts() {
		return ppts;
	}

	@Override
	public String[] getMode() {
		return mode;
	}

	@Override
	public String[] getSumAssured() {
		return sumAssured;
	}

	@Override
	public String[] getDab() {
		return dab;
	}

	@Override
	public String[] getPremium() {
		return premium;
	}

	@Override
	public String[] getSettelment() {
		return settelment;
	}

	@Override
	public String getPlanMixingInfo() {
		return planMixingInfo;
	}

	@Override
	public String getMixingName() {
		return planMixingName;
	}
}
