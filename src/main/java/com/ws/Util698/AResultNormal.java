/*
 * Splits a hex reply into a four-byte OAD and a GetResult that parses the rest. It then takes over
 * the GetResult's leftover hex as its own restData.
 */
package com.ws.Util698;

import com.ws.data698.BaseData;
import com.ws.data698.OAD;
import com.ws.utility.Util;

/* 普通数据返回结果
*/
public class AResultNormal extends BaseData{//head右OI，后边GetResult
	
	private OAD _OAD;
	public OAD get_OAD() {
		return _OAD;
	}
	
	private GetResult _getResult;
	public GetResult get_getResult() {
		return _getResult;
	}
	
	public AResultNormal(String inData) {
		
		//默认长度>=8+2
		String regx = "^[A-Fa-f0-9]{8,}$";
		// Input that is not all hex, or is shorter than 8 characters, leaves both parts null.
		if( !Util.isMatch(inData, regx) ) 
			return;
		
		_OAD = new OAD(inData.substring(0, 8));
		_getResult = new GetResult(inData.substring(8));
		restData = _getResult.getRestData();
	}
	
	public String toJson() {
		// Each missing part is written as the quoted string "null".
		return "{\"OAD\":" + (Util.isNull(_OAD) ? "\"null\"" : _OAD.toJson()) +
				",\"GetResult\":" + (Util.isNull(_getResult) ? "\"null\"" : _getResult.toJson()) +
				"}";
	}
	
}
