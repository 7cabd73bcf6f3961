/*
 * Reads a one-byte result choice: "00" is followed by one DAR byte, "01" by a NormalData parsed
 * from the rest, and any other value consumes nothing more. restData holds the hex after what was
 * read.
 */
package com.ws.Util698;

import com.ws.data698.BaseData;
import com.ws.data698.DAR;
import com.ws.utility.Util;

public class GetResult extends BaseData {
	
	private String result;//返回结果类型
	public String getResult() {
		return result;
	}
	
	private DAR dar;
	public DAR getDar() {
		return dar;
	}
	
	private NormalData data;
	public NormalData getData() {
		return data;
	}
	
	public GetResult(String inData) {
		String regx = "^[A-Fa-f0-9]{2,}$";
		if( !Util.isMatch(inData, regx) ) return;
		
		this.result = inData.substring(0, 2);
		this.restData = inData.substring(2);
		if( result.equals("00") ) {
			// With fewer than 2 characters after "00", dar stays null, and toJson then shows
			// normaldata as null.
			if( this.restData.length() >= 2 ) {
				this.dar = DAR.valueofObj(Integer.valueOf(this.restData.substring(0, 2), 16));
				this.restData = this.restData.substring(2);
			}
		} else if( result.equals("01") ) {
			this.data = new NormalData(this.restData);
			this.restData = this.data.getRestData();
		}
	}
	
	public String toJson() {
		// If dar is not set, data is shown, as null when it is not set either.
		if( Util.isNull(dar) ) {
			return "{\"normaldata\":" + (Util.isNull(data) ? "null" : this.data.toJson()) + "}";
		} else {
			return "{\"dar\":" + this.dar.toJson() + "}";
		}
	}
}
