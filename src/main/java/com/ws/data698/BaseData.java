package com.ws.data698;

/**
 * Common part of the parsed types: the input, the part consumed and the rest, all hex text.
 */
public class BaseData {

	/**
	 * All three start as "" rather than null, so getters never return null for an object that was
	 * not parsed.
	 */
	protected String srcData = "";
	protected String destData = "";
	protected String restData = "";

	public String getRestData() {
		return restData;
	}

	public String getDestData() {
		return destData;
	}
}
