/*
 * Encodes a time interval as exactly 6 hex chars: one byte for the unit, from second (0) to year
 * (5), and two bytes for the count. The string constructor parses that layout, toString writes it
 * back, and toJson wraps toString in quotes.
 */
package com.ws.data698;

import com.ws.utility.Util;

/**
 *  时间间隔
 *  	time interval unit 
* 	1、	类型定义
	Unit ::=Enum
	{
		秒(0）,
	分(1),
	时（2）,
	日（3）,
	月（4）,
	年（5）
	}
	说明：TI 时间单位范围使用 Unit.
	值得ti。
 *	
 *	2、	类型定义
	TI ::=Structure
	{
	单位  Unit,
	值Unsigned
	}
 */

public class TI {
	private Unit unit;
	private int timeInterval;
	public TI(Unit unit,int timeInterval) {
		this.unit = unit;
		this.timeInterval = timeInterval;
	}
	public TI(String data)
	{
		String regx = "^[A-Fa-f0-9]{6}$";
		// Anything other than exactly 6 hex chars leaves unit null and the interval 0, so toString
		// returns null.
		if( Util.isMatch(data, regx)) {
			int value = Integer.valueOf(data.substring(0, 2), 16);
			this.unit = Unit.valueofObj(value);
			// "01000F" gives unit minutes and interval 15.
			this.timeInterval = Integer.valueOf(data.substring(2,6), 16);
		}
	}
	public Unit GetUnit(){
		return this.unit;
	}
	public int GetTimeInterval(){
		return this.timeInterval;
	}
	@Override
	public String toString() {
		if(null == unit)
			return null;
		String ret = Util.padLeft(Integer.toHexString(unit.getValue()), 2, '0');
		// The 4-char pad assumes the interval fits in 16 bits; a larger value yields a longer
		// string.
		ret +=Util.padLeft(Integer.toHexString(timeInterval), 4, '0');//时间间隔
		return ret;
	}
	
	public enum Unit{
		second		(0),
		minutes		(1),
		hour  	    (2),
		day         (3),
		month       (4),
		year        (5);
		
		private int value; 
		Unit(int value){
			this.value =value;
		}
		public int getValue() {
			return value;
		}		
		/**
		 * Values outside 0 to 5 map to null.
		 */
		public static Unit valueofObj(int value) {
			Unit unit = null;
			switch(value) {
			case 0:
				unit = second ;
				break;
			case 1:
				unit = minutes;
				break;
			case 2:
				unit = hour;
				break;
			case 3:
				unit = day;
				break;
			case 4:
				unit = month;
				break;
			case 5:
				unit = year;
				break;
			}
			return unit;
		}
	}
	
	public String toJson() {
		return "\""+this.toString()+"\"";
	}
}
