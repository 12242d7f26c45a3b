/*
 * Holds the app's branding, contact text, PDF colours, policy disclaimer notes and licence text as
 * public static strings that other classes read directly by name. None of the fields is final, so
 * any code can reassign a value at runtime and every later reader sees the change.
 */
package com.ac.intouch;

public class CompanyInfo {
	public static String companyName = "Sample Soft";
	public static String companyNameRegistration = "SAMPLE";
	public static String appName = "In Touch";
	public static String appPackageName = "com.ac.intouch";
	public static String import_folder = "Sample Data";
	public static String updateProductName = "In-Touch";
	public static String updateProductURL = "";
	/** The web folder that the occasion pictures and their images.txt list are synced from. */
	public static String occassionFolderURL = "http://127.100.100.1:8125/pro_intouch/occassion";
	/**
	 * The embedded "\n" sequences split this value into separate lines wherever it is shown as
	 * text.
	 */
	public static String mail_id = "contact@samplesoft.example \n Mobile : 00000000000 , 00000000001 \n Web Site : www.samplesoft.example";

	/**
	 * Colours are hex strings in "#RRGGBB" form; the header colour and the two row colours are
	 * kept as separate fields.
	 */
	public static String pdfHeaderColor = "#00bfff";
	public static String pdfRowColor = "#e0ffff";

	public static String value_of_type_android_activity_proguard = "##In-Touch";

	public static String pdfAjentRowColor = "#FAFCFC";
	public static String note = "*Above Calculation Are Based On Certain Assumption Which Are Liable To Be Change By LIC.";
	/**
	 * Built by concatenating two literals, so the phrase keeps the double space where they join.
	 */
	public static String note833 ="*In case of normal death, Annual Income Benefit equal to 10% of the Basic Sum Assured, every year "
			+" will be payable  till the policy anniversary prior to the date of maturity to the nominee.";
	/**
	 * Line breaks are placed only where "\n" appears, so clauses b and c run on without a break
	 * after their commas.
	 */
	public static String eula = "THE SOFTWARE IS PROVIDED 'AS IS'.\n"
			+"Sample Soft Solution AND ITS AFFILIATES DO NOT WARRANT THAT: \n"
			+"a) YOUR USE OF THE SOFTWARE WILL BE UNINTERRUPTED OR ERROR-FREE, \n"
			+"b) THE SOFTWARE WILL MEET YOUR REQUIREMENTS,"
			+"OR\n"
			+"c) THE SOFTWARE WILL OPERATE WITH THE HARDWARE OR SOFTWARE CONFIGURATION YOU CHOOSE."
			+" NO REFUNDS ON THE PURCHASE OF THIS SOFTWARE SHALL BE ENTERTAINED UNDER ANY CIRCUMSTANCES."
			+" THE USE OF THIS APPLICATION IS ALSO SUBJECT TO YOUR ACCEPTANCE OF TERMS."
			+" \nd) FREE SERVICES ARE COMPLETELY FREE FOR REGISTERED USERS, IN FUTURE THEY MIGHT BE CLOSED.";
	public static String mobile = "00000000001, 00000000000";


}
