/*
 * Follows the same AgentCopy shape as the other plan classes: parallel String arrays where index 0
 * and index 1 each describe one row, plus a mixing name and a free-text note. The values are
 * constants set at construction, and the getters hand out the arrays themselves, so changing a
 * returned array alters this instance.
 */
package pelretec;

public class PersonalPensionPlan4 implements AgentCopy {
	private String[] plans = { "821", "189" };
	private String[] terms = { "25", "0" };
	private String[] ppts = { "20", "1" };
	private String[] mode = { "Yearly", "Single" };
	private String[] sumAssured = { "1670000", "2780000" };
	/**
	 * Only the first, Yearly row has a nonzero dab; the second, Single row carries "0".
	 */
	private String[] dab = { "1920", "0" };
	private String[] premium = { "100891", "2877300" };
	private String[] settelment = { "", "" };
	private String planMixingInfo = "Plan 821/25 maturity invested in  plan 189  in return with purchse price option";
	private String planMixingName = "Personal Pension Plan IV";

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
