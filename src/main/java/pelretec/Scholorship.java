/*
 * Describes eight Yearly rows of plan "833" through parallel arrays read by AgentCopy callers,
 * where row i takes terms[i], ppts[i], sumAssured[i], dab[i] and premium[i]. Terms run from 18 to
 * 25 and ppts from 15 to 22, so each row's ppts is its term minus 3. For example, row 0 pairs term
 * 18 with ppts 15, sumAssured 110000 and premium 7864.
 */
package pelretec;

public class Scholorship implements AgentCopy {
	private String[] plans = { "833", "833", "833", "833", "833", "833", "833", "833" };
	private String[] terms = { "18", "19", "20", "21", "22", "23", "24", "25" };
	private String[] ppts = { "15", "16", "17", "18", "19", "20", "21", "22" };
	private String[] mode = { "Yearly", "Yearly", "Yearly", "Yearly", "Yearly", "Yearly", "Yearly", "Yearly" };
	private String[] sumAssured = { "110000", "100000", "100000", "110000", "110000", "100000", "100000", "400000" };
	private String[] dab = { "408", "377", "379", "425", "435", "404", "413", "1692" };
	private String[] premium = { "7864", "6704", "6311", "6570", "6240", "5403", "5169", "18998" };
	private String[] settelment = { "0", "0", "0", "0", "0", "0", "0", "0" };
	/**
	 * This is empty rather than null, so getPlanMixingInfo never returns null for this class.
	 */
	private String planMixingInfo = "";
	private String planMixingName = "Scholorship";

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
