/*
 * Builds the hex string for a 0x08 0x01 reply: type bytes, the PIID, a one-byte count, then each
 * OAD in list order, with appendTimeTag adding the tail. toString returns null when the PIID is
 * missing, the list is empty or holds more than 255 entries, or any part encodes to null or empty.
 */
package com.ws.apdu698;

import com.ws.data698.OAD;
import com.ws.data698.PIID;
import com.ws.utility.Util;

import java.util.ArrayList;
import java.util.Iterator;

// 确认/否认传送至事件主动上报信息
public class ReportResponseList extends BaseRequest {

	final private int apduType = 0x8;
	final private int subApduType = 0x1;
	private PIID piid;
	private ArrayList<OAD> listOAD;

	public ReportResponseList(PIID piid, ArrayList<OAD> listOAD) {
		this.piid = piid;
		this.listOAD = listOAD;
	}

	public int getApduType() {
		return apduType;
	}

	public int GetSubApduType() {
		return subApduType;
	}

	public PIID getPIID() {
		return piid;
	}
	
	public ArrayList<OAD> getListOAD() {
		return listOAD;
	}	
		
	@Override
	public String toString() {
		String ret = null;
		// listOAD must not be null, because its size is read before any check.
		int size = listOAD.size();
		if (null == piid || size == 0 || size > 255) {
			return ret;
		}

		// 0x08 0x01 [类型]PIID [数量] SEQUENCE OF OAD
		ret = Util.padLeft(Integer.toHexString(apduType), 2, '0');
		// Each byte is padded to two hex digits, so 0x8 and 0x1 give "0801".
		ret = ret + Util.padLeft(Integer.toHexString(subApduType), 2, '0');
		String piidStr = piid.toString();
		if (null == piidStr || piidStr.isEmpty()) {
			return null;
		}
		ret = ret + piidStr;
		// The count is written as two hex digits, so more than 255 entries give null above.
		ret = ret + Util.padLeft(Integer.toHexString(size), 2, '0');
		
		Iterator<OAD> iter = listOAD.iterator();
		while (iter.hasNext()) {
			OAD oad = iter.next();
			String oadStr = oad.toString();
			// A single unencodable OAD drops the whole frame, so the count never disagrees with
			// the OADs sent.
			if (null == oadStr || oadStr.isEmpty()) {
				return null;
			}
			ret = ret + oadStr;	
		}
		
		// The time tag goes after the OAD sequence, so this has to be the last step.
		ret = appendTimeTag(ret);

		return ret;
	}
}
