/*
 * Describes seven Single rows of plan "817" with terms 18 through 24 and ppts fixed at "1". Row i
 * combines terms[i], sumAssured[i] and premium[i]. The first six rows share sumAssured 50000,
 * while premium falls from 30175 at term 18 to 25839 at term 23. The term-24 row has sumAssured
 * 300000 and premium 141200.
 */
package pelretec;

public class SunhareSapne implements AgentCopy {
	private String[] plans = { "817", "817", "817", "817", "817", "817", "817" };
	private String[] terms = { "18", "19", "20", "21", "22", "23", "24" };
	private String[] ppts = { "1", "1", "1", "1", "1", "1", "1" };
	private String[] mode = { "Single", "Single", "Single", "Single", "Single", "Single", "Single" };
	private String[] sumAssured = { "50000", "50000", "50000", "50000", "50000", "50000", "300000" };
	/**
	 * These are empty strings, whereas every other class here gives dab numeric strings such as
	 * "0".
	 */
	private String[] dab = { "", "", "", "", "", "", "" };
	private String[] premium = { "30175", "29231", "28325", "27459", "26631", "25839", "141200" };
	private String[] settelment = { "0", "0", "0", "0", "0", "0", "0" };
	private String planMixingInfo = "";
	private String planMixingName = "Sunhare Sapne";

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
