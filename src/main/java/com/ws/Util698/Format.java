/*
 * Maps 0 to HEX and 1 to OCTET; valueofObj returns null for any other number. TimeTag uses these
 * to choose how a date is read and written.
 */
package com.ws.Util698;

public enum Format {
	HEX(0),//十六进制
	OCTET(1);//字符串
	
	private int value;
	private Format(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return this.value;
	}
	
	public static Format valueofObj(int value) {
		Format result = null;
		switch( value ) {
		case 0 : result = Format.HEX; break;
		case 1 : result = Format.OCTET; break;
		default : break;
		}
		return result;
	}
}
