/*
 * Decodes the hex text of an action response with type 87 and subtype 01 into its PIID-ACD, OMD,
 * DAR, optional result data and the trailing follow-report and time-tag fields. Non-hex input or
 * input shorter than 22 hex digits leaves every field unset. Input of another type or subtype
 * leaves the other fields unset, but the type bytes that were read stay in apduType and
 * subApduType.
 */
package com.ws.apdu698;

import com.ws.Util698.NormalData;
import com.ws.data698.DAR;
import com.ws.data698.OMD;
import com.ws.data698.PIID_ACD;
import com.ws.utility.Util;

public class ActionResponseNormal extends  BaseResponse {
	
	//PIID-ACD
	private PIID_ACD piid_acd;
	
	//返回的数据标识
	private OMD omd; 

	//错误信息
	private DAR dar;
	
	//返回结果数据的可选项标识
    private int dataOption;
	
    //返回的结果数据
    private NormalData data;
    
    /**
	 * @return the piid_acd
	 */
	public PIID_ACD getPIID_ACD() {
		return piid_acd;
	}

	/**
	 * @return the omd
	 */
	public OMD getOMD() {
		return omd;
	}

	/**
	 * @return the dar
	 */
	public DAR getDAR() {
		return dar;
	}

	/**
	 * @return the dataOption
	 */
	public int getDataOption() {
		return dataOption;
	}

	/**
	 * @return the data
	 */
	public NormalData getData() {
		return data;
	}

	public ActionResponseNormal(String inData) {
		String regx = "^[A-Fa-f0-9]{22,}$";
		
		//判断数据是否合法
		if(!Util.isMatch(inData, regx)){
			return;
		}

		apduType = Integer.valueOf(inData.substring(0, 2),16);
		subApduType = Integer.valueOf(inData.substring(2, 4),16);
		if((apduType != 0x87) || (subApduType != 1)){
			return;
		}		
		piid_acd = new PIID_ACD(inData.substring(4, 6));
		
		omd = new OMD(inData.substring(6, 14));
		
		dar = DAR.valueofObj(Integer.valueOf(inData.substring(14, 16),16));
		
		dataOption = Integer.valueOf(inData.substring(16, 18),16);
		
		String restData = inData.substring(18);
		// Result data follows only when the option byte is nonzero. NormalData then parses from
		// offset 18, and its getRestData is what remains for the follow report and time tag.
		if(dataOption != 0){
			data = new NormalData(restData);
			restData = data.getRestData();
		}

		//跟随上报信息域 + 时间标签
		this.attachmentSerial(restData);	
	}

}
