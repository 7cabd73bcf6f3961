/*
 * Holds the header and trailer fields shared by decoded responses. Subclasses set apduType and
 * subApduType, then pass the unread tail to attachmentSerial, which fills the follow-report fields
 * and then the time-tag fields.
 */
package com.ws.apdu698;

import com.ws.Util698.FollowReport;
import com.ws.Util698.TimeTag;
import com.ws.utility.Util;

public class BaseResponse {
	
//APDU类型
protected int apduType;
public int getApduType(){
	return this.apduType;
}

//APDU子类型
protected int subApduType;
public int GetSubApduType(){
	return this.subApduType;
}

//跟随上报信息域FollowReport	
//0-无后续数据，1-有后续数据
protected int followReportOption;	

//跟随上报信息域的内容
protected FollowReport followReport;

//时间标签有效标识TimeTag
//0-无 1-有(秒)2-有(分大于0)3-有(时，同时分=0)4-有(日，同时时分=0)
//5-有(月，同时日时分=0)6-有(年，同时月日时分=0)	
protected int timeTagOption;
	
//时间标签
protected TimeTag timeTag;

public int getFollowReportOption() {
	return followReportOption;
}

public FollowReport getFollowReport() {
	return followReport;
}

public int getTimeTagOption() {
	return timeTagOption;
}

public TimeTag getTimeTag() {
	return timeTag;
}

/**
 * With fewer than four hex digits nothing is read, and both option fields stay 0. After the follow
 * report, fewer than two remaining digits leave the time tag unset.
 */
protected void attachmentSerial(String data) {
	String regx = "^[A-Fa-f0-9]{4,}$";

	//判断数据是否合法 跟随上报信息域 + 时间标签
	if(!Util.isMatch(data, regx)){
		return;
	}

	followReportOption = Integer.valueOf(data.substring(0, 2));
	if(followReportOption > 0){
		// FollowReport receives the text with its option byte still at the front.
		followReport = new FollowReport(data);
		data = followReport.getRestData();
	}
	else{
		data = data.substring(2);
	}
	if(data.length() < 2){
		return;
	}
	timeTagOption = Integer.valueOf(data.substring(0, 2),16);
	if(timeTagOption > 0){
		data = data.substring(2);
		timeTag = new TimeTag(data);
	}		
}

public String toJson() {
	return Util.toJson(this);
}

}
