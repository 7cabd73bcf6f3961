/*
 * Models a value range as a bound-kind unit plus a start and an end value, each held as a Data
 * type id and its hex content. The string constructor reads the unit byte, then runs NormalData
 * twice, the second time on what the first left over. From each decoded value it keeps only the
 * content after the 2-char type id. toString writes the same layout back: unit byte, start type id
 * and content, end type id and content.
 */
package com.ws.data698;

import com.ws.Util698.NormalData;
import com.ws.utility.Util;

/***********************************************************************************************************
 * 区间（Region）数据描述，统一定义在枚举类和类中
 * Region ::= Structure{
 * 	unit Enum
 * 	   {
              前闭后开（0），
              前开后闭（1），
              前闭后闭（2），
              前开后开（3）
 * 	   }，
 * 	开始值 Data，
 * 	开始值备选类型（10进制整型）
 * 	String instartData
 * 	结束值 Data，
 * 	结束值备选类型（10进制整型）
 * 	String inenddata 
 * 	}
 ***********************************************************************************************************/
public class Region {
    //单位
	private Unit unit;
	
	private Data startdata;//数据类型id
	private String instartData;//开始值数据
	
	private Data enddata;//结束值的备选数据类型Id
	private String inenddata;//结束值
	
	
	public Region(Unit unit, Data startdata, String instartData, Data enddata,
			      String inenddata) {
		this.unit = unit;
		this.startdata = startdata;
		this.instartData = instartData;
		this.enddata = enddata;
		this.inenddata = inenddata;
	}
	
	/**
	 *  解析对象
	 */
	public Region(String data) {
		String regx = "^[A-Fa-f0-9]{0,}$";
		// Non-hex input leaves every field null.
		if(Util.isMatch(data, regx)) {
			int value = Integer.valueOf(data.substring(0, 2), 16);
			// valueofObj gives null for a first byte above 3, so unit can be null even when the
			// values decode.
			this.unit = Unit.valueofObj(value);
			// The start and end values follow, each as a type id and its content as Data encodes them.
			NormalData start = new NormalData(data.substring(2));
			NormalData end = new NormalData(start.getRestData());
			// If either value fails to decode, unit stays set but the four value fields stay null.
			if( start.getDestData().isEmpty() || end.getDestData().isEmpty() )
				return;
			this.startdata   = start.getDataType();
			// getDestData begins with the 2-char type id, which startdata already holds, so only
			// the content after it is kept.
			this.instartData = start.getDestData().substring(2);
			this.enddata     = end.getDataType();
			this.inenddata   = end.getDestData().substring(2);
		}
	}

	
	@Override
	public String toString() {
		String ret = null;
		if( null == unit && null == startdata && null == instartData && null == enddata
				&& null == inenddata)
			return ret;
		
		// With unit 2, a start of type value 17 and content "05", and an end of type value 17 and
		// content "0A", the result is "02"+"11"+"05"+"11"+"0A" = "021105110A".
		ret =Util.padLeft(Integer.toHexString(unit.getValue()), 2, '0');
		ret +=Util.padLeft(Integer.toHexString(startdata.getValue()), 2, '0');//开始值的备选数据类型id
		ret +=instartData;
		ret +=Util.padLeft(Integer.toHexString(enddata.getValue()), 2, '0');//结束值的备选数据类型id
		ret +=inenddata;
		
		return ret;
	}
	public Unit GetUnit(){
		return this.unit;
	}
	public Data Getstartdata(){
		return this.startdata;
	}
	public String GetinstartData(){
		return this.instartData;
	}
	public Data Getenddata(){
		return this.enddata;
	}
	public String Getinenddata(){
		return this.inenddata;
	}
	
	public enum Unit{
		Front_Close_After_Open	(0),
		Front_Open_After_Close	(1),
		Front_Close_After_Close	(2),
		Front_Open_After_Open   (3);
		
		private int value; 
		Unit(int value){
			this.value =value;
		}
		public int getValue() {
			return value;
		}
		
		/**
		 * Any value outside 0 to 3 falls through the switch and returns null.
		 */
		public static Unit valueofObj(int value) {
			Unit unit = null;
			switch(value) {
			case 0:
				unit = Front_Close_After_Open ;
				break;
			case 1:
				unit = Front_Open_After_Close;
				break;
			case 2:
				unit = Front_Close_After_Close;
				break;
			case 3:
				unit = Front_Open_After_Open;
				break;
			}
			return unit;
		}
	}
}
