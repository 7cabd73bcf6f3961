/*
 * Decodes a record get response of type 85, subtype 03: the PIID-ACD at offset 4, then an
 * AResultRecord from offset 6. Any remainder of at least four hex digits goes to attachmentSerial
 * for the follow report and time tag. Non-hex input, input shorter than 18 digits or another type
 * leaves the later fields unset.
 */
package com.ws.apdu698;

import com.ws.Util698.AResultRecord;
import com.ws.data698.PIID_ACD;
import com.ws.utility.Util;

public class GetResponseRecord extends BaseResponse {

	//PIID-ACD
	private PIID_ACD piid_acd;
	
	//获取结果
	private AResultRecord resultRecord;
	
	public GetResponseRecord(String inData){
		String regx = "^[A-Fa-f0-9]{18,}$";
		
		//判断数据是否合法
		if(!Util.isMatch(inData, regx)){
			return;
		}
		
		apduType = Integer.valueOf(inData.substring(0, 2),16);
		subApduType = Integer.valueOf(inData.substring(2, 4),16);
		if((apduType != 0x85) || (subApduType != 3)){
			return;
		}		
		piid_acd = new PIID_ACD(inData.substring(4, 6));
		
		resultRecord = new AResultRecord(inData.substring(6));
		
		String restData = resultRecord.getRestData();
		
		//判断数据是否合法,跟随上报信息域 + 时间标签
		if(null == restData || restData.length() < 4){
			return;
		}
		
		//跟随上报信息域 + 时间标签
		this.attachmentSerial(restData);	
	}

	/**
	 * @return the piid_acd
	 */
	public PIID_ACD getPIID_ACD() {
		return piid_acd;
	}

	/**
	 * @return the resultRecord
	 */
	public AResultRecord getResultRecord() {
		return resultRecord;
	}
	
}
