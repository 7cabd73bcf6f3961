/*
 * Holds a date_time_s and a TI. From hex it needs at least 20 characters: the first 14 are read as
 * a HEX date and the next 6 as TI, and shorter input leaves both null.
 */
package com.ws.Util698;

import com.ws.data698.TI;
import com.ws.data698.date_time_s;
import com.ws.utility.Util;

public class TimeTag {

	private date_time_s dts;//date_time_s
	private TI ti;
	
	public TimeTag(date_time_s dts, TI ti) {
		this.dts = dts;
		this.ti = ti;
	}
	
	//698.45
	public TimeTag(String data) {
		String regx = "^[A-Fa-f0-9]{20,}$";
		if( Util.isMatch(data, regx) ) {
			this.dts = new date_time_s(data.substring(0, 14), Format.HEX);
			this.ti = new TI(data.substring(14, 20));
		}
	}
	
	//获取date_time_s*
	public date_time_s getDateTimes() {
		return this.dts;
	}
	
	//获取时间间隔
	public TI getTI() {
		return this.ti;
	}
	
	@Override
	public String toString() {
		if( null == this.dts || null == this.ti ) return null;
		// The date is written in OCTET format; toString returns null if either part is missing,
		// and toJson then quotes "null".
		String ret = this.dts.toString(Format.OCTET);
		ret += this.ti.toString();
		return ret;
	}
	
	public String toJson() {
		return "\"" + this.toString() + "\"";
	}
}
