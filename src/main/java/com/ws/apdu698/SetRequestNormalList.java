/*
 * Encodes a set request for several attributes as hex: the header 06 02, the PIID, a one-byte
 * entry count, then each OAD directly followed by its data, and finally appendTimeTag. Entries go
 * on the wire in the map's iteration order, so a caller that needs a fixed order must pass an
 * ordered map. A null key or value, or an empty encoding, makes toString return null.
 */
package com.ws.apdu698;

import com.ws.Util698.NormalData;
import com.ws.data698.OAD;
import com.ws.data698.PIID;
import com.ws.utility.Util;

import java.util.Iterator;
import java.util.Map;

// 设置请求若干对象属性
public class SetRequestNormalList extends BaseRequest {

	final private int apduType = 0x6;
	final private int subApduType = 0x2;
	private PIID piid;
	private Map<OAD, NormalData> entries;

	public SetRequestNormalList(PIID piid, Map<OAD, NormalData> entries) {
		this.piid = piid;
		this.entries = entries;
	}

	protected SetRequestNormalList(String json) {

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

	public Map<OAD, NormalData> getEntries() {
		return entries;
	}

	@Override
	public String toString() {
		// entries must not be null, because size is read before any check.
		int size = entries.size();
		if (null == piid || size == 0 || size > 255) {
			return null;
		}

		// 0x06 0x02 [类型]PIID [数量] SEQUENCE OF (OAD Data)
		String ret = Util.padLeft(Integer.toHexString(apduType), 2, '0');
		// For example, apduType 6 and subApduType 2 give "0602".
		ret = ret + Util.padLeft(Integer.toHexString(subApduType), 2, '0');
		String piidStr = piid.toString();
		if (null == piidStr || piidStr.isEmpty()) {
			return null;
		}
		ret = ret + piidStr;
		// The count is written as one hex byte, so more than 255 entries give null above.
		ret = ret + Util.padLeft(Integer.toHexString(size), 2, '0');

		// Each entry writes its OAD and then its own data, so two entries give OAD1 DATA1 OAD2
		// DATA2 after the count.
		Iterator<Map.Entry<OAD, NormalData>> iter = entries.entrySet().iterator();
		while (iter.hasNext()) {

			Map.Entry<OAD, NormalData> entry = iter.next();
			OAD oad = entry.getKey();
			NormalData data = entry.getValue();
			// A null key or value would leave a pair half written, so the whole frame is dropped.
			if (oad == null || data == null) {
				return null;
			}

			String oadStr = oad.toString();
			String dataStr = data.toString();

			if (null == oadStr || oadStr.isEmpty()
					|| null == dataStr || dataStr.isEmpty()) {
				return null;
			}

			ret = ret + oadStr;
			ret = ret + dataStr;
		}

		// The time tag is added after the last pair.
		ret = appendTimeTag(ret);

		return ret;
	}
}
