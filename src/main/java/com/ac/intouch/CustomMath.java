package com.ac.intouch;

public class CustomMath {
	
	public static String[] arr = {"{","]","[","~","&","!","(","*","%","@","^","#","x","$"}; 
	
	/**
	 * Scales by ten to the power of precision, rounds to a whole number, then puts the decimal
	 * point back: round(2.346, 2) gives 234.6, then 235, then 2.35.
	 */
	public static double round(double d, int precision) {

		for (int i = 0; i < precision; i++) {
			d = d * 10;
		}
		int acc = (int) (d+.49);  // Rounds up only when the fractional part is at least 0.51.
		if (acc > (int) d) {
			d = d + .5; // Round up to nearest whole
		}
		acc = (int) d;
		d = acc;
		String s = acc+"";
		while (s.length() <= precision) {
			s = "0" + s; // A value under 1 keeps a whole digit: 5 becomes 005, then 0.05.
		}
		String substring = "";
		try {
			substring = s.substring(0, s.length() - precision);
			substring = substring + ".";
			substring = substring + s.substring(s.length() - precision, s.length());
			d = Double.parseDouble(substring);
		} catch (Exception e) {
			System.out.println(e);
		}
	return d;
	}
}
