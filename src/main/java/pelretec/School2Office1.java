/*
 * Describes a single Yearly row of plan "833" for AgentCopy callers. The plans, terms, ppts, mode,
 * sumAssured, dab and premium arrays each hold one entry at index 0. The getters return these
 * field arrays directly, and planMixingInfo is an empty string.
 */
package pelretec;

public class School2Office1 implements AgentCopy {
	private String[] plans = { "833" };
	private String[] terms = { "25" };
	private String[] ppts = { "22" };
	private String[] mode = { "Yearly" };
	private String[] sumAssured = { "1900000" };
	private String[] dab = { "8037" };
	private String[] premium = { "88274" };
	private String[] settelment = { "", "" };
	private String planMixingInfo = "";
	private String planMixingName = "School to Office I";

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
