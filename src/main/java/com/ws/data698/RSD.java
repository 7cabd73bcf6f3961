package com.ws.data698;

import com.ws.utility.Util;

import java.util.ArrayList;

/***********************************************************************************************************
 * 记录选择方法
 *    RSD ::=Choice 
		{
			selector1 [1] SEQUENCE
			{
				属性二纪录表OAD,
				选择方法二数据,
				备选数据类型
			},
			selector2 [2] SEQUENCE
			{
				属性二纪录表OAD,
				选择方法二开始数据,
				备选数据类型
				选择方法二结束数据,
				备选数据类型
				选择方法二间隔数据,
				备选数据类型
			},
			selector3 [3] SEQUENCE OF
			{
				选择方法二
			},
			selector4 [4] SEQUENCE
			{
				选择方法四开始时间 date_time_s,
				备选时间,
				选择方法四 MS,
				备选内容
			},
			selector5 [5] SEQUENCE
			{
				选择方式五开始时间 date_time_s,
				选择方式五间隔时间 MS
			},
			selector6 [6] SEQUENCE
			{
				选择方式六开始时间 date_time_s,
				选择方式六结束时间 date_time_s,
				选择方式六间隔时间 TI,
				选择方式六最大个数 MS  
			},
			selector7 [7] SEQUENCE
			{
				选择方式七开始时间 date_time_s,
				选择方式七结束时间 date_time_s,
				选择方式七间隔时间 TI,
				选择方式七最大个数 MS
			},
			selector8 [8] SEQUENCE
			{
				选择方式八开始时间 date_time_s,
				选择方式八结束时间 date_time_s,
				选择方式八间隔时间 TI,
				选择方式八最大个数 MS
			},
			selector9 [9] SEQUENCE
			{ n Unsigned8 }
			selector10 [10] SEQUENCE
			{
				n Unsigned8,
				选择方式十排定表 MS
			}
		}	
 ***********************************************************************************************************/
public class RSD {
	
	/**
	 * The selector number is written as the first byte of the encoding, as two hex chars.
	 */
	public enum  Selector {
		selector_null    (0),
		selector1        (1),
		selector2        (2),
		selector3        (3),
		selector4        (4),
		selector5        (5),
		selector6        (6),
		selector7        (7),
		selector8        (8),
		selector9        (9),
		selector10      (10);
		private int value; 
		Selector(int value){
			this.value =value;
		}
		public int getValue() {
			return value;
		}
	
	}
	
	/**
	 * 选择方法一：根据读取指定的记录来选择记录
	 */
	public  class Selector1 {
		private OAD oad;
		private Data data;
		private String inData; //备选数据内容
		/**
		 * The fields are kept only when inData is all hex. An empty string is accepted.
		 */
		public Selector1(OAD oad, Data data, String inData) {
			String regx = "^[A-Fa-f0-9]{0,}$";
			if(Util.isMatch(inData, regx)) {
				this.oad = oad;
				this.data = data;
				this.inData = inData;
			}
		}
		@Override
		public String toString() {
			String ret = null;
			// Returns null only when all three are null. Any single missing field throws further
			// down.
			if( null == oad && null == data && null == inData)
				return ret;
			ret =oad.toString();
			// The type id of the alternative data is one byte, followed by its raw hex content.
			ret +=Util.padLeft(Integer.toHexString(data.getValue()), 2, '0');
			ret +=inData;
			return ret;
		}
	}
	
	/**
	 * 2、	选择方法二：根据读取指定的起始值和间隔来选择记录
	 */
	public class Selector2 {
		private OAD oad;
		private Data startingValue;private String instartingValue;//开始值
		private Data endValue;        private String inendValue;//结束值
		private Data intervalData;    private String inintervalData;//间隔值
		/**
		 * Each of the three hex checks is independent. oad is set by whichever check passes, so a
		 * partly filled object is possible.
		 */
		public Selector2(OAD oad, Data startingValue, String instartingValue, Data endValue,
				         String inendValue, Data intervalData, String inintervalData) {
			String regx = "^[A-Fa-f0-9]{0,}$";
			if(Util.isMatch(instartingValue, regx)) {
				this.oad = oad;
				this.startingValue = startingValue;
				this.instartingValue = instartingValue;
			}
			if(Util.isMatch(inendValue, regx)) {
					this.oad = oad;
					this.endValue = endValue;
					this.inendValue = inendValue;
			}
			if(Util.isMatch(inintervalData, regx)) {
					this.oad = oad;
					this.intervalData = intervalData;
					this.inintervalData = inintervalData;
			}
		}
		@Override
		public String toString() {
			String ret = null;
			// Null comes back only when every field is null. Otherwise all seven must be set, or
			// this throws.
			if( null == oad && null == startingValue && null == instartingValue && null == endValue
					&& null == inendValue && null == intervalData && null == inintervalData)
				return ret;
			ret =oad.toString();
			ret +=Util.padLeft(Integer.toHexString(startingValue.getValue()), 2, '0');//开始值的备选数据类型id
			ret +=instartingValue;
			ret +=Util.padLeft(Integer.toHexString(endValue.getValue()), 2, '0');//结束值的备选数据类型id
			ret +=inendValue;
			ret +=Util.padLeft(Integer.toHexString(intervalData.getValue()), 2, '0');//间隔值的备选数据类型id
			ret +=inintervalData;
			return ret;
		}
	}
	/**
	 * 3、	选择方法三：使用选择方法二组合“读取值”的记录
	 * 读取选择方法二序列成员的数量
	 */
	public class Selector3 {
		private ArrayList<Selector2> lists;//选择方法二序列
		
		@Override
		public String toString() {
			String ret = null;
			//读取选择方法二序列成员的数量，hex，2字符
			ret =Util.padLeft(Integer.toHexString(lists.size()), 2, '0');
			for(int i=0;i<lists.size();i++) {
				//读取选择方法二序列中的每一个成员
				ret +=Util.padLeft(Integer.toHexString(i+1), 2, '0');//索引
				ret +=lists.get(i).toString();
			}
			return ret;
		}
	}
	
	/**
	 * 4、	选择方法四：根据起始时间来选择记录
	 */
	public class Selector4 {
		private date_time_s startTime;
		private String instartTime;//开始时间
		private MS ms;          
		private String inms; //MEMORY_SHEET 内存表的idx
		
		/**
		 * Nothing is kept unless instartTime is all hex. inms is not checked.
		 */
		public Selector4(date_time_s startTime, String instartTime, MS ms, String inms) {
			String regx = "^[A-Fa-f0-9]{0,}$";
			if(Util.isMatch(instartTime, regx)) {
				this.startTime = startTime;
				this.instartTime = instartTime;
				this.ms = ms;
				this.inms = inms;
			}
		}
		@Override
		public String toString() {
			String ret = null;
			if( null == startTime && null == instartTime && null == ms && null == inms)
				return ret;
			// The type ids are fixed here rather than taken from the fields, and startTime and ms
			// are not used in the output.
			ret ="1C";//date_time_s的备选类型ID,10进制28
			ret +=instartTime;
			ret +="5C";//MS memorysheet的备选类型ID，10进制为92 ，这个具体参考Data.java
			ret +=inms;
			return ret;
		}
	}
	/**
	 * 5、	选择方法五：按时标间隔、以当前时间为结束时间读取记录
	 */
	public class Selector5 {
		private date_time_s startTime;//开始时间
		private MS ms;                //时标表 
	}
	/**
	 * 6、	选择方法六：按时标间隔读取时间区间记录
	 */
	public class Selector6 {
		private date_time_s startTime;//开始时间
		private date_time_s endTime;  //结束时间
		private TI ti;   //间隔时间（TI）
		private MS ms;   //最大个数	Unsigned
	}
	/**
	 * 7、	选择方法七：按月间隔读取时标间隔区间内相对日的记录
	 */
	public class Selector7 {
		private date_time_s startTime;//开始时间
		private date_time_s endTime;  //结束时间
		private TI ti;   //间隔时间（TI）月的日
		private MS ms;   //最大个数	Unsigned
	}
	/**
	 * 8、	选择方法八：按月间隔读取区间时的记录
	 */
	public class Selector8 {
		private date_time_s startTime;//开始时间
		private date_time_s endTime;  //结束时间
		private TI ti;   //间隔时间（TI）月的日
		private MS ms;   //最大个数	Unsigned
	}
	/**
	 * 9、	选择方法九：读取某日数据
	 */
	public class Selector9 {
		private int n; //天数
		
		@Override
		public String toString() {
			String ret = null;
			//天数为 10进制无符号整数
			ret =Util.padLeft(Integer.toHexString(n), 2, '0');
			return ret;
		}
	}
	
	/**
	 * 10、选择方法十：读取最近 n 条数据
	 */
	public class Selector10 {
		private int       n; //条数
		private MS       ms;
		private String inms; //MEMORY_SHEET 内存表的idx
		@Override
		public String toString() {
			String ret = null;
			ret =Util.padLeft(Integer.toHexString(n), 2, '0');
			// The content follows the fixed MS type id, and n comes first as one byte.
			ret +="5C";//MS memorysheet的备选类型ID，10进制为92 ，这个具体参考Data.java
			ret +=inms;
			return ret;
		}
	}
	
	private Selector selector;
	private Object   obj;
	/**
	 * Both fields stay null when either argument is null, and toString then returns null.
	 */
	public RSD( Selector selector, Object obj) {
		if( null == selector  || null == obj )
			return;
		this.selector = selector;
		this.obj      = obj;
	}
	
	@Override
	public String toString() {
		String ret = null;
		if( null == selector || null == obj)
			return ret;
		int option = this.selector.getValue();
		ret =Util.padLeft(Integer.toHexString(option), 2, '0');//方法
		
		// Methods 0 and 5 to 8 emit only the selector byte. obj must be the inner class that
		// matches the selector, or the cast throws.
		switch(option) {
		case 0:
			break;
		case 1:{
			RSD.Selector1 s1 =(RSD.Selector1)obj;
			ret +=s1.toString();
			break;
		}
		case 2:{
			RSD.Selector2 s2 =(RSD.Selector2)obj;
			ret +=s2.toString();
			break;
		}
		case 3:{
			RSD.Selector3 s3 =(RSD.Selector3)obj;
			ret +=s3.toString();
			break;
		}
		case 4:{
			RSD.Selector4 s4 =(RSD.Selector4)obj;
			ret +=s4.toString();
			break;
		}
		case 5:
			break;
		case 6:
			break;
		case 7:
			break;
		case 8:
			break;
		case 9:{
			RSD.Selector9 s9 =(RSD.Selector9)obj;
			ret +=s9.toString();
			break;
		}
		case 10:{
			RSD.Selector10 s10 =(RSD.Selector10)obj;
			ret +=s10.toString();
			break;
		}
		// Not reached while option comes from the enum, whose values run from 0 to 10.
		default:
			ret = null;
			break;
		}
		return ret;
	}
}
