/*
 * Supplies one fixed two-row plan combination through the AgentCopy getters. Each String array is
 * a column, and index i across all of them describes the i-th row. The getters return the field
 * arrays themselves rather than copies, so a caller that writes into a returned array changes what
 * every later call on this instance returns.
 */
package pelretec;

public class PersonalPensionPlan2 implements AgentCopy {

	 private String[]  plans= {"817","189"};
	 private String[]  terms= {"25","0"};
	 private String[] ppts = {"1","1"};
	 private String[] mode= {"Single","Single"};
	 private String[] sumAssured= {"550000","1405000"};
	 private String[] dab= {"0","0"};
	 private String[] premium= {"250982","1454175"};
	 /**
	  * Both entries are empty strings rather than "0", unlike the settelment values in Scholorship
	  * and SunhareSapne.
	  */
	 private String[] settelment= {"",""};
	 private String planMixingInfo= "Plan 817/25 maturity invested in  plan 189  in return with purchse price option";
	 private String planMixingName= "Personal Pension Plan II";
	 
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
