/*
 * Decodes a 0x88 0x01 notification from a hex string. After the type bytes and the PIID-ACD byte,
 * a one-byte count says how many A-ResultNormal items follow. Each item is parsed from the tail
 * left by the one before, and the final leftover goes to attachmentSerial.
 */
package com.ws.apdu698;

import com.ws.Util698.AResultNormal;
import com.ws.data698.PIID_ACD;
import com.ws.utility.Util;

import java.util.ArrayList;

// 事件上报
public class ReportNotificationList  extends BaseResponse{
	
	private PIID_ACD piid_acd;
	private ArrayList<AResultNormal> resultNormals;
	
	public ReportNotificationList(String inData) {
		
		// 0x88 0x01 [类型]PIID-ACD [数量] SEQUENCE OF A-ResultNormal
		String regx = "^[A-Fa-f0-9]{20,}$";
		int cnt = 0;
		
		if(Util.isMatch(inData, regx)){
			
			apduType = Integer.valueOf(inData.substring(0, 2), 16);
			subApduType = Integer.valueOf(inData.substring(2, 4), 16);

			if (apduType != 0x88 || subApduType != 0x1) {
				return;
			}
			piid_acd = new PIID_ACD(inData.substring(4, 6));
			// The count is one hex byte, so it runs from 0 to 255; for example "03" asks for three
			// items.
			cnt = Integer.valueOf(inData.substring(6, 8), 16);
			String restData = inData.substring(8);

			resultNormals = new ArrayList<AResultNormal>();

			// The loop also stops when no data is left, so a short frame gives fewer items than
			// cnt rather than parsing an empty string.
			for (int i = 0; i < cnt && restData.length() > 0; i++) {
				AResultNormal e = new AResultNormal(restData);
				restData = e.getRestData();
				resultNormals.add(e);
			}

			attachmentSerial(restData);
			
		}
		
	}

	public PIID_ACD getPIID_ACD() {
		return piid_acd;
	}

	public ArrayList<AResultNormal> getReusltNormals() {
		return resultNormals;
	}	

}
