/*
 * Parses a 0x89 0x02 proxy response from a hex string into a PIID-ACD, a target address and one
 * result record. Each parser hands its unparsed tail to the next, and whatever follows the record
 * goes to attachmentSerial. Input that fails the hex check or has another type leaves these fields
 * null.
 */
package com.ws.apdu698;

import com.ws.Util698.AResultRecord;
import com.ws.data698.PIID_ACD;
import com.ws.data698.TSA;
import com.ws.utility.Util;

// 代理应答一个记录
public class ProxyGetResponseRecord extends BaseResponse {

	private PIID_ACD piid_acd;
	private TSA tsa;
	private AResultRecord record;

	public ProxyGetResponseRecord(String inData) {

		// 0x89 0x02 [类型]PIID-ACD [目标地址]TSA [记录]A-ResultRecord
		String regx = "^[A-Fa-f0-9]{24,}$";
		// At least 24 hex digits must be present before any substring is taken.
		if (Util.isMatch(inData, regx)) {

			apduType = Integer.valueOf(inData.substring(0, 2), 16);
			subApduType = Integer.valueOf(inData.substring(2, 4), 16);

			if (apduType != 0x89 || subApduType != 0x2) {
				return;
			}
			
			piid_acd = new PIID_ACD(inData.substring(4, 6));
			String restData = inData.substring(6);
			// TSA and AResultRecord each report their leftover text through getRestData, so they
			// must be built in wire order.
			tsa = new TSA(restData);
			restData = tsa.getRestData();			
			record = new AResultRecord(restData);
			restData = record.getRestData();
			attachmentSerial(restData);			
		}

	}

	public PIID_ACD getPIID_ACD() {
		return piid_acd;
	}
	public TSA getTSA() {
		return tsa;
	}
	
	public AResultRecord getRecord() {
		return record;
	}	

}
