/*
 * Encodes a set request for one object attribute as hex. The output is the header 06 01, then the
 * PIID, OAD and data encodings in that order, with appendTimeTag adding the tail. The three parts
 * come from the public constructor, and toString returns null if any of them is missing or encodes
 * to null or empty.
 */
package com.ws.apdu698;

import com.ws.Util698.NormalData;
import com.ws.data698.OAD;
import com.ws.data698.PIID;
import com.ws.utility.Util;

// 设置请求一个对象属性
public class SetRequestNormal extends BaseRequest {

	final private int apduType = 0x6;
	final private int subApduType = 0x1;
	private PIID piid;
	private OAD oad;
	private NormalData data;

	public SetRequestNormal(PIID piid, OAD oad, NormalData data) {
		this.piid = piid;
		this.oad = oad;
		this.data = data;		
	}
	
	protected SetRequestNormal(String json) {
		
	}

	public int getApduType() {
		return apduType;
	}

	public int getSubApduType() {
		return subApduType;
	}

	public PIID getPIID() {
		return piid;
	}

	public OAD getOAD() {
		return oad;
	}

	public NormalData getNormalData() {
		return data;
	}

	@Override
	public String toString() {
		// A missing part would leave the frame incomplete, so null is returned instead.
		if (null == piid || null == oad || null == data) {
			return null;
		}

		String piidStr = piid.toString();
		String oadStr = oad.toString();
		String dataStr = data.toString();

		// All three encodings are produced and checked before the header is built, and an empty
		// string counts as a failure.
		if (null == piidStr || piidStr.isEmpty() || 
				null == oadStr || oadStr.isEmpty() ||
				null == dataStr || dataStr.isEmpty()) {
			return null;
		}

		String ret = Util.padLeft(Integer.toHexString(apduType), 2, '0');
		ret = ret + Util.padLeft(Integer.toHexString(subApduType), 2, '0');
		ret = ret + piidStr;
		ret = ret + oadStr;		
		ret = ret + dataStr;		
		// The time tag follows the data, so it is appended last.
		ret = appendTimeTag(ret);

		return ret;
	}
}
