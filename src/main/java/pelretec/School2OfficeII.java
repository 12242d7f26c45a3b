/*
 * Describes two Yearly rows, plan "821" and then plan "833", as parallel arrays returned by the
 * AgentCopy getters. Index 0 of every array belongs to the first row and index 1 to the second.
 * Both rows have term 25, with ppts 20 and 22 respectively. Both rows have a dab of "0", and
 * planMixingInfo is empty.
 */
package pelretec;

public class School2OfficeII implements AgentCopy {

	private String[] plans = { "821", "833" };
	private String[] terms = { "25", "25" };
	private String[] ppts = { "20", "22" };
	private String[] mode = { "Yearly", "Yearly" };
	private String[] sumAssured = { "675000", "500000" };
	private String[] dab = { "0", "0" };
	private String[] premium = { "40779", "23230" };
	private String[] settelment = { "", "" };
	private String planMixingInfo = "";
	private String planMixingName = "School to OfficeII";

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
