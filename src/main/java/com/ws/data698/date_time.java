/*
 * Holds a calendar date with its weekday and milliseconds as separate int fields, and converts it
 * between a readable text form and a packed 20-hex-digit form. The constructor turns either input
 * into text, parses that strictly with SimpleDateFormat, and copies the fields out of a Joda
 * DateTime. toString writes one of the two forms back, and toJson quotes the text form. The
 * weekday is kept as 0 for Sunday through 6 for Saturday. The constructor's OCTET case expects the
 * text form and its HEX case the hex form, while toString(OCTET) produces hex and toString(HEX)
 * produces text.
 */
package com.ws.data698;

import com.ws.Util698.Format;
import com.ws.utility.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * 
 * 〈date_time（日期时间）〉
 */
public class date_time {
    
	//日期时间
	private DateTime datetime;
	//年
	private int year;
	//月
	private int month;
	//日
	private int day;
	//星期
	private int week;
	//时
	private int hour;
	//分
	private int minute;
	//秒
	private int second;
	//毫秒
	private int milliseconds;
	
	/** 
	 * <默认构造函数>
	 */
    public date_time(){
    	// Takes the current instant. The weekday here is Joda's 1 to 7, so Sunday stays 7 until
    	// toString(OCTET) rewrites it.
    	datetime = new DateTime();
    	year = datetime.getYear();
    	month = datetime.getMonthOfYear();
    	day = datetime.getDayOfMonth();
    	week = datetime.getDayOfWeek();
    	hour = datetime.getHourOfDay();
    	minute = datetime.getMinuteOfHour();
    	second = datetime.getSecondOfMinute();	    	
    	milliseconds = datetime.getMillisOfSecond();
    }
    
    /** 
     * <构造函数>
     * @param dt 字符串
     * @param format 类型
     */
    public date_time(String dt,Format format){
    	// On null input, a non-matching hex string or a failed parse, the constructor returns
    	// early and every int field stays 0.
    	if(null == dt){
    		return;
    	}
    	String strDate = "";
    	String weekDate = "";
    	// The weekday names below are Chinese, so they are parsed in that locale.
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd EE HH:mm:ss.SSS", Locale.CHINA);
    	try{
	    	switch(format){
		    	case OCTET:
		    		strDate = dt;
		    		break;
		    	case HEX:
		    		// Requires exactly 20 hex digits: 4 for the year, 2 each for month, day,
		    		// weekday, hour, minute and second, then 4 for milliseconds.
		    		String regx = "^[A-Fa-f0-9]{20}$";
		    		if(!Util.isMatch(dt, regx)){
		    			return;
		    		}
		    		// The weekday byte is swapped for its Chinese name so that the EE pattern can
		    		// parse it, and any value outside 00 to 06 becomes Sunday.
		    		weekDate = dt.substring(8,10);
				    	switch(weekDate){
				    	case "00":weekDate = "星期日";break;
				    	case "01":weekDate = "星期一";break;
				    	case "02":weekDate = "星期二";break;
				    	case "03":weekDate = "星期三";break;
				    	case "04":weekDate = "星期四";break;
				    	case "05":weekDate = "星期五";break;
				    	case "06":weekDate = "星期六";break;
				    	default:weekDate = "星期日";break;
				    }
		    		// Each hex slice becomes a zero-padded decimal. For example, month 0C gives
		    		// 12, and milliseconds 01F4 gives 500, which is padded to 0500.
		    		strDate = Util.padLeft(Integer.toString(Integer.parseInt(dt.substring(0,4), 16)), 4, '0') +"-"+
		    				  Util.padLeft(Integer.toString(Integer.parseInt(dt.substring(4,6), 16)), 2, '0') +"-"+
		    				  Util.padLeft(Integer.toString(Integer.parseInt(dt.substring(6,8), 16)), 2, '0') +" "+ 
		    				  weekDate + " " +
		    				  Util.padLeft(Integer.toString(Integer.parseInt(dt.substring(10,12), 16)), 2, '0') + ":"+
		    				  Util.padLeft(Integer.toString(Integer.parseInt(dt.substring(12,14), 16)), 2, '0') + ":"+
		    				  Util.padLeft(Integer.toString(Integer.parseInt(dt.substring(14,16), 16)), 2, '0') + "."+
		    				  Util.padLeft(Integer.toString(Integer.parseInt(dt.substring(16,20), 16)), 4, '0');
		    		break;
	    	}
	    	// Strict parsing makes out-of-range values such as month 13 throw ParseException
	    	// instead of rolling over into the next year.
	    	sdf.setLenient(false);
			Date udate= sdf.parse(strDate);
		    
		    // This reads from a local DateTime, so the datetime field stays null for objects built
		    // by this constructor.
		    DateTime datetime = new DateTime(udate.getTime());
		    	year = datetime.getYear();
		    	month = datetime.getMonthOfYear();
		    	day = datetime.getDayOfMonth();
		    	week = datetime.getDayOfWeek();
		    	hour = datetime.getHourOfDay();
		    	minute = datetime.getMinuteOfHour();
		    	second = datetime.getSecondOfMinute();	    	
		    	milliseconds = datetime.getMillisOfSecond();	    	
		    	//Joda中星期日为7，此处记为0
		    	if(7 == week){
		    		week = 0;
		    	}
    	} catch (ParseException e) {} 
    }
    
    /** 
     * <获取年>
     */
    public int getYear(){
    	return year;
    }
    
    /** 
     * <获取月>
     */
    public int getMonth(){
    	return month;
    }
    
    /** 
     * <获取日>
     */
    public int getDayOfMonth(){
    	return day;
    }
    
    /** 
     * <获取星期>
     */
    public int getDayOfWeek(){
    	return week;
    }
    
    /** 
     * <获取时>
     */
    public int getDayOfHour(){
    	return hour;
    }
    
    /** 
     * <获取分>
     */
    public int getDayOfMinute(){
    	return minute;
    }
    
    /** 
     * <获取秒>
     */
    public int getDayOfsecond(){
    	return second;
    }
    
    
    /** 
     * <获取毫秒>
     */
    public int getDayOfmilliseconds(){
    	return milliseconds;
    }
    
    
    
    /** 
     * <转字符串>
     * @param format 类型
     */
    public String toString(Format format){
    	String strdatetime = "";
	    	switch(format){
		    	case OCTET:
		    		// The default constructor can leave Sunday as 7, so it is mapped to 0 here,
		    		// and the stored field itself is changed.
		    		if(7 == this.week){
				    	this.week = 0;
				    }
		    		// Writes lowercase hex with each field left-padded, so milliseconds 500 gives
		    		// 01f4. The constructor's hex regex accepts either case.
		    		strdatetime = Util.padLeft(Integer.toHexString(year),4,'0') +
		    					  Util.padLeft(Integer.toHexString(month),2,'0') +
		    					  Util.padLeft(Integer.toHexString(day),2,'0') +
		    					  Util.padLeft(Integer.toHexString(week),2,'0') +
		    					  Util.padLeft(Integer.toHexString(hour),2,'0') +
		    					  Util.padLeft(Integer.toHexString(minute),2,'0') +
		    					  Util.padLeft(Integer.toHexString(second),2,'0') +
		    					  Util.padLeft(Integer.toHexString(milliseconds),4,'0');
		    		break;
		    	case HEX:
		    		String weekDate = "";
				    	// Any weekday outside 0 to 6, including a Sunday still stored as 7, prints
				    	// as Sunday.
				    	switch(week){
				    	case 0:weekDate = "星期日";break;
				    	case 1:weekDate = "星期一";break;
				    	case 2:weekDate = "星期二";break;
				    	case 3:weekDate = "星期三";break;
				    	case 4:weekDate = "星期四";break;
				    	case 5:weekDate = "星期五";break;
				    	case 6:weekDate = "星期六";break;
				    	default:weekDate = "星期日";break;
				    }
		    		strdatetime = Util.padLeft(Integer.toString(year), 4, '0') +"-"+
		    					  Util.padLeft(Integer.toString(month), 2, '0') +"-"+
		    					  Util.padLeft(Integer.toString(day), 2, '0') +" "+ 
		    					  weekDate + " " +
    		  					  Util.padLeft(Integer.toString(hour), 2, '0') + ":"+
    		  					  Util.padLeft(Integer.toString(minute), 2, '0') + ":"+
    		  					  Util.padLeft(Integer.toString(second), 2, '0') + "."+
    		  					  Util.padLeft(Integer.toString(milliseconds), 4, '0');
		    		break;
	    	}
    	return strdatetime;
    }
    
    /** 
     * <传递的字符串>
     */
    public String toJson(){
    	// Always quotes the readable text form, so it can be used as a JSON string value.
    	return "\"" + this.toString(Format.HEX) + "\"";
    }
    
    
    
}
