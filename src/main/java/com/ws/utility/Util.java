package com.ws.utility;

import com.google.gson.Gson;

import java.math.BigInteger;

/**
 * Shared helpers: regex checks, padding, byte order, radix conversion, frame check and JSON.
 */
public class Util {

	// Whole-string match; false for null.
	public static boolean isMatch(String s, String regex) {
		return null != s && s.matches(regex);
	}

	public static boolean isNull(Object obj) {
		return null == obj;
	}

	// Pads on the left to length; a longer string comes back unchanged.
	public static String padLeft(String s, int length, char c) {
		// Does not truncate. A null s throws.
		StringBuilder sb = new StringBuilder();
		for( int i = s.length(); i < length; i++ )
			sb.append(c);
		return sb.append(s).toString();
	}

	// Reverses the byte order, e.g. "1700" gives "0017".
	public static String byteReversal(String hex) {
		StringBuilder sb = new StringBuilder();
		// Walks back two digits at a time. With an odd length, the leading digit is not copied.
		for( int i = hex.length(); i >= 2; i -= 2 )
			sb.append(hex, i - 2, i);
		return sb.toString();
	}

	// Four bits per hex digit, leading zeros kept; null unless the text is all 0 and 1.
	public static String binary2Hex(String bits) {
		if( !isMatch(bits, "^[01]+$") ) return null;
		// The width is rounded up to whole hex digits, e.g. "00010" (5 bits) gives "02".
		return padLeft(new BigInteger(bits, 2).toString(16).toUpperCase(), (bits.length() + 3) / 4, '0');
	}

	public static String hex2Binary(String hex) {
		// Leading zeros are lost, e.g. "0F" gives "1111".
		return new BigInteger(hex, 16).toString(2);
	}

	/**
	 * HCS and FCS: the PPP FCS-16 (reflected polynomial 0x8408, start 0xFFFF, result
	 * complemented), as 4 hex digits with the low byte first.
	 */
	public static String GetHCSAndFCS(String hex) {
		int fcs = 0xFFFF;
		// A trailing odd digit is ignored.
		for( int i = 0; i + 2 <= hex.length(); i += 2 ) {
			fcs ^= Integer.parseInt(hex.substring(i, i + 2), 16);
			for( int bit = 0; bit < 8; bit++ )
				fcs = (fcs & 1) != 0 ? (fcs >>> 1) ^ 0x8408 : fcs >>> 1;
		}
		fcs ^= 0xFFFF;
		// E.g. in ClsHDLCTest the FCS value 0x03ED is written "ED03", just before the 16 end byte.
		return byteReversal(padLeft(Integer.toHexString(fcs).toUpperCase(), 4, '0'));
	}

	public static String toJson(Object obj) {
		// A default Gson omits null fields, and names keys after the Java fields. Renaming a field
		// changes the JSON that the tests match.
		return new Gson().toJson(obj);
	}
}
