/*
 * Holds the three parts of a security data structure, a MAC flag and two hex strings, each set
 * through a plain setter, and renders them as a JSON object. toJson writes every field as a quoted
 * string and puts the text null in place of any field Util.isNull flags.
 */
package com.ws.data698;

import com.ws.utility.Util;

/**
 * 3   安全数据
 * Security-data ::= Structure
 * {
 *     Optional        Enum             不带MAC(0)、带 MAC(1) 
 *     RN              OCTET STRING     随机数(可选)
 *     Signature       OCTET STRING     （预连接链路）签名信息(可选)
 * }
 */
public class SecurityData {
    private int optional;
    private String RN;        
    private String signInfo; 
    
    public int getOptional() {
		return optional;
	}
	public void setOptional(int optional) {
		this.optional = optional;
	}
	public String getRN() {
		return RN;
	}
	public void setRN(String rN) {
		RN = rN;
	}
	public String getSignInfo() {
		return signInfo;
	}
	public void setSignInfo(String signInfo) {
		this.signInfo = signInfo;
	}
	public String toJson() {
		String json = "{";
		// The int flag is quoted like the strings, so consumers receive "0" or "1" as text rather
		// than a number.
		json += "\"optional\":\"" + (Util.isNull(this.optional) ? "null" : this.optional) +  "\"";
		json += ",\"RN\":\"" + (Util.isNull(this.RN) ? "null" : this.RN) +  "\"";
		json += ",\"signInfo\":\"" + (Util.isNull(this.signInfo) ? "null" : this.signInfo) +  "\"";
		json += "}";
		return json;
	}
}
