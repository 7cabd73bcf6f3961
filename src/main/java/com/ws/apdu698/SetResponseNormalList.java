/*
 * Parses a 0x86 0x02 set response hex string. After the PIID-ACD, a one-byte count gives how many
 * OAD and DAR pairs follow, each taking 10 hex digits. The remaining tail goes to
 * attachmentSerial.
 */
package com.ws.apdu698;

import com.ws.data698.DAR;
import com.ws.data698.OAD;
import com.ws.data698.PIID_ACD;
import com.ws.utility.Util;

import java.util.HashMap;
import java.util.Map;

// 设置后若干对象属性
public class SetResponseNormalList extends BaseResponse {
	
	private PIID_ACD piid_acd;
	private Map<OAD, DAR> entries;
	
	public SetResponseNormalList(String data) {
	
		// 86 02 01 02 40000200 01 40000200 01
		String regx = "^[A-Fa-f0-9]{22,}$";
		int cnt = 0;
		
		if (Util.isMatch(data, regx)) {

			apduType = Integer.valueOf(data.substring(0, 2), 16);
			subApduType = Integer.valueOf(data.substring(2, 4), 16);

			if (apduType != 0x86 || subApduType != 0x2) {
				return;
			}

			piid_acd = new PIID_ACD(data.substring(4, 6));
			cnt = Integer.valueOf(data.substring(6, 8), 16);
			String restData = data.substring(8);

			// Results are keyed by OAD in a HashMap, so the order of pairs on the wire is not
			// kept.
			entries = new HashMap<OAD, DAR>();
			// Each pair uses 8 digits for the OAD and 2 for the DAR, and the loop ends early when
			// fewer than 10 remain. In 86 02 01 02 40000200 01 40000200 01, cnt is 2 and both
			// pairs are read.
			for (int i = 0; i < cnt && restData.length() >= 10; i++) {

				OAD oad = new OAD(restData.substring(0, 8));
				DAR dar = DAR.valueofObj(Integer.valueOf(restData.substring(8, 10), 16));
				restData = restData.substring(10);
				entries.put(oad, dar);
			}

			attachmentSerial(restData);
		}

	}

	public PIID_ACD getPIID_ACD() {
		return piid_acd;
	}

	public Map<OAD, DAR> getEntries() {
		return entries;
	}	

}
