/*
 * Describes two Yearly rows, plan "823" and plan "814", both with a term and ppts of 35, through
 * AgentCopy getters that return the field arrays themselves. Index 0 of each array belongs to
 * "823" and index 1 to "814". The rows' sumAssured values differ widely, 10000000 against 275000,
 * and only the second row has a nonzero dab.
 */
package pelretec;

public class TIRP implements AgentCopy {
	private String[] plans = { "823", "814" };
	private String[] terms = { "35", "35" };
	private String[] ppts = { "35", "35" };
	private String[] mode = { "Yearly", "Yearly" };
	private String[] sumAssured = { "10000000", "275000" };
	private String[] dab = { "0", "275" };
	private String[] premium = { "31008", "7916" };
	private String[] settelment = { "", "" };
	private String planMixingInfo = "";
	private String planMixingName = "Term Insurance With Return of Premium";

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
