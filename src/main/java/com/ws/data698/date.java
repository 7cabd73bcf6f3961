/*
 * Holds a calendar date as year, month, day and weekday, with weekday 0 for Sunday through 6 for
 * Saturday. The no-arg constructor takes today from Joda-Time. The other constructor takes either
 * a 10-char hex form (2-byte year, then month, day and weekday bytes) or, for OCTET, text
 * "yyyy-MM-dd" plus a Chinese weekday name, and parses both through one strict SimpleDateFormat.
 * toString(Format) swaps the roles: HEX writes the text form and OCTET writes the hex string, and
 * toJson quotes the text form.
 */
package com.ws.data698;

import com.ws.Util698.Format;
import com.ws.utility.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public class date {
    private DateTime datetime;
    private int year;
    private int month;
    private int day;
    private int week;
    
    public date() {
    	this.datetime = new DateTime();
    	this.year   = datetime.getYear();
    	this.month  = datetime.getMonthOfYear();
    	this.day    = datetime.getDayOfMonth();
    	// Joda numbers weekdays 1 (Monday) to 7 (Sunday), and this constructor keeps 7 for Sunday,
    	// while the parsing constructor maps it to 0.
    	this.week   = datetime.getDayOfWeek();
    }
	
    public date (String dt, Format format) {
    	// A null string, a hex string that is not 10 chars, or text the parser rejects leaves
    	// every field at 0.
    	if( null == dt )
    		return;
    	
    	String strDate = "";
    	String weekDate = "";    	
    	SimpleDateFormat sdf; 

    	// "EE" parses the weekday name, and the names below are Chinese, so the locale is too.
    	sdf = new SimpleDateFormat("yyyy-MM-dd EE", Locale.CHINA);
    	
        try {
        	switch(format) {
        	case HEX:{
        		String regx = "^[A-Fa-f0-9]{10}$";
        		if( !Util.isMatch(dt, regx))
        		   return;
        		// The last byte is the weekday; any value other than 00 to 06 is read as Sunday.
        		weekDate = dt.substring(8, 10);
    			switch(weekDate) {
    			case "00":weekDate = "星期日";break;
    			case "01":weekDate = "星期一";break;
    			case "02":weekDate = "星期二";break;
    			case "03":weekDate = "星期三";break;
    			case "04":weekDate = "星期四";break;
    			case "05":weekDate = "星期五";break;
    			case "06":weekDate = "星期六";break;
    			default:  weekDate = "星期日";break;
    			}
    			// Each hex byte is written back as zero-padded decimal, so a month byte 0C becomes
    			// "12".
    			strDate = Util.padLeft(Integer.toString(Integer.parseInt(dt.substring(0, 4),16)), 4, '0') + "-" + 
	     	              Util.padLeft(Integer.toString(Integer.parseInt(dt.substring(4, 6),16)), 2, '0') + "-" + 
	     	              Util.padLeft(Integer.toString(Integer.parseInt(dt.substring(6, 8),16)), 2, '0') + " " + weekDate;
        		break;
        	}
        	case OCTET: {
        		strDate = dt;
        		break;
        	}
        	default:
        		break;
        	}
    		// Non-lenient parsing rejects day or month values outside their ranges with
    		// ParseException; an empty strDate, from a format other than HEX or OCTET, fails here
    		// too.
    		sdf.setLenient(false);
    		
    		Date udate = sdf.parse(strDate);
    		
    		DateTime date1=new DateTime(udate.getTime());
		    
		    this.year   = date1.getYear();
        	this.month  = date1.getMonthOfYear();
        	this.day    = date1.getDayOfMonth();
        	this.week   = date1.getDayOfWeek();
        	// Sunday is stored as 0 so week matches the 0 to 6 numbering the weekday tables use.
        	if( this.week == 7  )
        		this.week = 0;
        	
        } catch (ParseException e) {
        	return;
        }
    }
    
	public int getYear() {
		return this.year;
	}

	public int getMonth() {
		return this.month;
	}

	public int getDayOfMonth() {
		return this.day;
	}

	public int getDayOfWeek() {
		return this.week;
	}
	
	//weekday 0-表示星期日；其他 1-表示星期一；
	public String toString(Format format) {
		String strdatetime="";
		switch(format) {
		case HEX: {
			String weekDate = "";
			// Any week outside 0 to 6, including 7 from the no-arg constructor, prints as Sunday.
			switch(this.week) {
			case 0:weekDate = "星期日";break;
			case 1:weekDate = "星期一";break;
			case 2:weekDate = "星期二";break;
			case 3:weekDate = "星期三";break;
			case 4:weekDate = "星期四";break;
			case 5:weekDate = "星期五";break;
			case 6:weekDate = "星期六";break;
			default:weekDate = "星期日";break;
			}
			strdatetime =  Util.padLeft(Integer.toString(this.year), 4, '0') + "-" + 
                           Util.padLeft(Integer.toString(this.month), 2, '0') + "-" +
                           Util.padLeft(Integer.toString(this.day), 2, '0') + " " + weekDate; 
			break;
		}
		case OCTET: {
			// Converts Joda's Sunday value 7 to 0 before writing, and this also changes the stored
			// week.
			if( this.week == 7 )
				this.week = 0;
			
			// Year takes 4 hex chars and month, day and week 2 each, which gives the same 10-char
			// layout the HEX constructor reads.
			strdatetime = Util.padLeft(Integer.toHexString(this.year), 4, '0') +  
		    		      Util.padLeft(Integer.toHexString(this.month),2,  '0') +  
		    		      Util.padLeft(Integer.toHexString(this.day),2,'0') +  
		    		      Util.padLeft(Integer.toHexString(this.week),2, '0');
			break;		
		}
		default:
			break;
		}
		return strdatetime;
	}
	
	public String toJson() {
		return "\""+this.toString(Format.HEX)+"\"";
	}
}
