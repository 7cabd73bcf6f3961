/*
 * Builds the hex string for a 0x08 0x02 reply to reported records: type bytes, the PIID, a
 * one-byte count and each OAD in list order, then appendTimeTag. toString returns null when the
 * PIID is missing, the list is empty or longer than 255, or any part encodes to null or empty.
 */
package com.ws.apdu698;

import com.ws.data698.OAD;
import com.ws.data698.PIID;
import com.ws.utility.Util;

import java.util.ArrayList;
import java.util.Iterator;

// 确认/否认传送至事件主动上报信息
public class ReportResponseRecordList extends BaseRequest{
	
	final private int apduType = 0x8;
	final private int subApduType = 0x2;
	private PIID piid;
	private ArrayList<OAD> listOAD;

	public ReportResponseRecordList(PIID piid, ArrayList<OAD> listOAD) {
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
		// The list must not be null; its size is taken before the checks below.
		int size = listOAD.size();
		if (null == piid || size == 0 || size > 255) {
			return ret;
		}

		// Padding to two digits gives "08" then "02" as the header.
		ret = Util.padLeft(Integer.toHexString(apduType), 2, '0');
		ret = ret + Util.padLeft(Integer.toHexString(subApduType), 2, '0');
		String piidStr = piid.toString();
		if (null == piidStr || piidStr.isEmpty()) {
			return null;
		}
		ret = ret + piidStr;
		// Two hex digits, so more than 255 entries give null above.
		ret = ret + Util.padLeft(Integer.toHexString(size), 2, '0');
		
		Iterator<OAD> iter = listOAD.iterator();
		while (iter.hasNext()) {
			OAD oad = iter.next();
			String oadStr = oad.toString();
			// Any OAD that fails to encode makes the whole reply null instead of a partial
			// sequence.
			if (null == oadStr || oadStr.isEmpty()) {
				return null;
			}
			ret = ret + oadStr;	
		}
		
		// The time tag is appended after every OAD.
		ret = appendTimeTag(ret);

		return ret;
	}
	

}
