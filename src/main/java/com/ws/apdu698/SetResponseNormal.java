/*
 * Parses a 0x86 0x01 set response hex string into the PIID-ACD, one 8-digit OAD and a one-byte DAR
 * result. Anything after position 16 is passed to attachmentSerial.
 */
package com.ws.apdu698;

import com.ws.data698.DAR;
import com.ws.data698.OAD;
import com.ws.data698.PIID_ACD;
import com.ws.utility.Util;

//设置后响应
public class SetResponseNormal extends BaseResponse {
	
	private PIID_ACD piid_acd;
	private OAD oad;
	private DAR dar;
	
	public SetResponseNormal(String data) {
		
		// 86 01 81 40000200 01
		String regx = "^[A-Fa-f0-9]{20,}$";

		// Needs 20 hex digits, while the fixed fields use the first 16; in 86 01 81 40000200 01
		// the DAR byte is 01.
		if (Util.isMatch(data, regx)) {

			apduType = Integer.valueOf(data.substring(0, 2), 16);
			subApduType = Integer.valueOf(data.substring(2, 4), 16);

			if (apduType != 0x86 || subApduType != 0x1) {
				return;
			}

			piid_acd = new PIID_ACD(data.substring(4, 6));			
			oad = new OAD(data.substring(6, 14));
			// The DAR byte is read as a number and converted to a DAR object.
			dar = DAR.valueofObj(Integer.valueOf(data.substring(14, 16), 16));
			String restData = data.substring(16);
			attachmentSerial(restData);
		}		
		
	}
	
	public PIID_ACD getPIID_ACD() {
		return piid_acd;
	}
	
	public OAD getOAD() {
		return oad;
	}
	
	public DAR getDAR() {
		return dar;
	}	

}
