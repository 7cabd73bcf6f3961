/*
 * Holds an hour, minute and second and converts between HH:mm:ss text and a 6-hex-digit form with
 * one byte per field. The constructor builds the text, parses it strictly with SimpleDateFormat,
 * and reads the fields back through a Joda DateTime. toString(HEX) gives text, toString(OCTET)
 * gives hex, and toJson quotes the text.
 */
package com.ws.data698;

import com.ws.Util698.Format;
import com.ws.utility.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.DateTime;

/**
 * 
 * 〈time（时间）〉
 */
public class time {
	//日期时间
	private DateTime datetime;
	//时
	private int hour;
	//分
	private int minute;
	//秒
	private int second;
	/** 
	 * <默认构造函数>
	 */
	public time(){
		datetime = new DateTime();
		hour = datetime.getHourOfDay();
    	minute = datetime.getMinuteOfHour();
    	second = datetime.getSecondOfMinute();	    	
	}
	/** 
     * <构造函数>
     * @param dt 字符串
     * @param format 类型
     */
	public time(String dt,Format format){
		// Null input, non-hex input or a rejected parse leaves hour, minute and second at 0.
		if(null == dt){
    		return;
    	}
    	String strDate = "";
    	SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
    	try{
	    	switch(format){
		    	case OCTET:
		    		strDate = dt;
		    		break;
		    	case HEX:
		    		String regx = "^[A-Fa-f0-9]{6}$";
		    		if(!Util.isMatch(dt, regx)){
		    			return;
		    		}
		    		// Each byte becomes a two-digit decimal, so 0A173B becomes 10:23:59.
		    		strDate = Util.padLeft(Integer.toString(Integer.parseInt(dt.substring(0,2), 16)), 2, '0') + ":"+
		    				  Util.padLeft(Integer.toString(Integer.parseInt(dt.substring(2,4), 16)), 2, '0') + ":"+
		    				  Util.padLeft(Integer.toString(Integer.parseInt(dt.substring(4,6), 16)), 2, '0');
		    		break;
	    	}
    	// Strict parsing rejects an hour byte of 18 (24) or a minute byte of 3C (60), so such
    	// inputs leave the fields at 0.
    	sdf.setLenient(false);
		Date udate = sdf.parse(strDate);
		DateTime time1 = new DateTime(udate.getTime());
		hour = time1.getHourOfDay();
		minute = time1.getMinuteOfHour();
		second = time1.getSecondOfMinute();
    	} catch (ParseException e) {}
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
     * <转字符串>
     * @param format 类型
     */
    public String toString(Format format){
    	String strdatetime = "";
	    	switch(format){
		    	case HEX:
		    		strdatetime = Util.padLeft(Integer.toString(hour), 2, '0') + ":"+
     		  					  Util.padLeft(Integer.toString(minute), 2, '0') + ":"+
     		  					  Util.padLeft(Integer.toString(second), 2, '0');
		    		break;
		    	case OCTET:
		    		// Emits lowercase hex per field, so 10:23:59 becomes 0a173b, which the
		    		// constructor's regex accepts back.
		    		strdatetime = 
		    					  Util.padLeft(Integer.toHexString(hour),2,'0') +
		    					  Util.padLeft(Integer.toHexString(minute),2,'0') +
		    					  Util.padLeft(Integer.toHexString(second),2,'0');
		    		break;
	    	}
    	return strdatetime;
    }
    
    /** 
     * <传递的字符串>
     */
    public String toJson(){
    	return "\"" + this.toString(Format.HEX) + "\"";
    }
}
