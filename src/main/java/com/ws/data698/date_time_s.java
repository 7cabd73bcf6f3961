/*
 * Holds a date and time to the second, without a weekday or milliseconds, and converts between
 * readable text and a packed 14-hex-digit form. The constructor builds yyyy-MM-dd HH:mm:ss text,
 * parses it strictly, and copies the fields from a Joda DateTime. toString emits one of the two
 * forms, and toJson quotes the text form. As with date_time, the constructor reads text for OCTET
 * and hex for HEX, while toString emits the opposite.
 */
package com.ws.data698;

import com.ws.Util698.Format;
import com.ws.utility.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.DateTime;

public class date_time_s {
	//年
	private int year;
	//月
	private int month;
	//日
	private int day;
	//时
	private int hour;
	//分
	private int minute;
	//秒
	private int second;
	
	/**
	 * Captures the current date and time from a Joda DateTime.
	 */
	public date_time_s(){
		 DateTime datetimes = new DateTime();
		 year = datetimes.getYear();
		 month = datetimes.getMonthOfYear();
		 day = datetimes.getDayOfMonth();
		 hour = datetimes.getHourOfDay();
		 minute = datetimes.getMinuteOfHour();
		 second = datetimes.getSecondOfMinute();
	}
	public date_time_s(String dt,Format format){
		// Null input, a non-matching hex string or a strict parse failure leaves all fields at 0.
		if(null == dt){
    		return;
    	}
    	String strDate = "";
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	try{
    		switch(format){
    		case OCTET:
    			strDate = dt;
    			break;
    		case HEX:
    			// Requires 4 hex digits for the year, then one byte each for month, day, hour,
    			// minute and second.
    			String regx = "^[A-Fa-f0-9]{14}$";
    			if(!Util.isMatch(dt, regx)){
    				return;
    			}
    			// Each slice becomes a padded decimal, so 3B becomes 59 and 05 stays 05.
    			strDate = Util.padLeft(Integer.toString(Integer.parseInt(dt.substring(0,4), 16)), 4, '0') +"-"+
						  Util.padLeft(Integer.toString(Integer.parseInt(dt.substring(4,6), 16)), 2, '0') +"-"+
						  Util.padLeft(Integer.toString(Integer.parseInt(dt.substring(6,8), 16)), 2, '0') +" "+ 
						  Util.padLeft(Integer.toString(Integer.parseInt(dt.substring(8,10), 16)), 2, '0') + ":"+
						  Util.padLeft(Integer.toString(Integer.parseInt(dt.substring(10,12), 16)), 2, '0') + ":"+
						  Util.padLeft(Integer.toString(Integer.parseInt(dt.substring(12,14), 16)), 2, '0');
    			break;
    		}
	    	// Non-lenient, so values such as hour 24 or day 32 make the parse fail instead of
	    	// rolling over.
	    	sdf.setLenient(false);
			Date udate= sdf.parse(strDate);
			DateTime datetimes  = new DateTime(udate.getTime());
			year = datetimes.getYear();
			month = datetimes.getMonthOfYear();
			day = datetimes.getDayOfMonth();
			hour = datetimes.getHourOfDay();
			minute = datetimes.getMinuteOfHour();
			second = datetimes.getSecondOfMinute();
    	}catch(ParseException e){
    		
    	}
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
		    		strdatetime = Util.padLeft(Integer.toString(year), 4, '0') +"-"+
		    					  Util.padLeft(Integer.toString(month), 2, '0') +"-"+
		    					  Util.padLeft(Integer.toString(day), 2, '0') +" "+ 
     		  					  Util.padLeft(Integer.toString(hour), 2, '0') + ":"+
     		  					  Util.padLeft(Integer.toString(minute), 2, '0') + ":"+
     		  					  Util.padLeft(Integer.toString(second), 2, '0');
		    		break;
		    	case OCTET:
		    		// Packs into lowercase hex, the year in 4 digits and the rest in 2 each, which
		    		// matches the 14-digit layout the constructor accepts.
		    		strdatetime = Util.padLeft(Integer.toHexString(year),4,'0') +
		    					  Util.padLeft(Integer.toHexString(month),2,'0') +
		    					  Util.padLeft(Integer.toHexString(day),2,'0') +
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
    	// The JSON value is always the quoted readable form.
    	return "\"" + this.toString(Format.HEX) + "\"";
    }
}
