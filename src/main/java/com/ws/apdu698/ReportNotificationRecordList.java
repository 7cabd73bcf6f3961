/*
 * Decodes a 0x88 0x02 notification from a hex string. A one-byte count follows the type bytes and
 * PIID-ACD, then that many A-ResultRecord items. Each record consumes its own text and passes the
 * rest on, and the final tail goes to attachmentSerial.
 */
package com.ws.apdu698;

import com.ws.Util698.AResultRecord;
import com.ws.data698.PIID_ACD;
import com.ws.utility.Util;

import java.util.ArrayList;

// 上报若干记录
public class ReportNotificationRecordList extends BaseResponse {

	private PIID_ACD piid_acd;
	private ArrayList<AResultRecord> resultRecords;	

	public ReportNotificationRecordList(String inData) {

		// 0x88 0x02 [类型]PIID-ACD [数量] SEQUENCE OF A-ResultRecord
		String regx = "^[A-Fa-f0-9]{20,}$";
		int cnt = 0;		
		if (Util.isMatch(inData, regx)) {

			apduType = Integer.valueOf(inData.substring(0, 2), 16);
			subApduType = Integer.valueOf(inData.substring(2, 4), 16);

			if (apduType != 0x88 || subApduType != 0x2) {
				return;
			}
			
			piid_acd = new PIID_ACD(inData.substring(4, 6));
			// One hex byte, so 0 to 255 records; for example "02" asks for two.
			cnt = Integer.valueOf(inData.substring(6, 8), 16);
			String restData = inData.substring(8);

			resultRecords = new ArrayList<AResultRecord>();

			// Stopping on empty data keeps a truncated frame from feeding an empty string to
			// AResultRecord.
			for (int i = 0; i < cnt && !restData.isEmpty(); i++) {
				AResultRecord e = new AResultRecord(restData);
				restData = e.getRestData();
				resultRecords.add(e);
			}

			attachmentSerial(restData);
		}

	}

	public PIID_ACD getPIID_ACD() {
		return piid_acd;
	}

	public ArrayList<AResultRecord> getReusltRecords() {
		return resultRecords;
	}

}
