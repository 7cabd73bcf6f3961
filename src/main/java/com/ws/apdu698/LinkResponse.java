package com.ws.apdu698;

import com.ws.Util698.Format;
import com.ws.data698.date_time;
import com.ws.utility.Util;

/**
 * Link response holder with no constructor of its own; fields are filled only through setters,
 * and toString encodes the APDU.
 */
public class LinkResponse {

	//APDU类型
	private final int APDUType = 0x81;
	/*
	 * Method Name: getPDUType
	 * Description: Get APDU Type
	 * Input : None
	 * Output: APDU Type 
	 */
	public int getPDUType(){
		return APDUType;
	}
	
	//PIID
	private String PIID;
	/*
	 * Method Name: setPIID_ACD
	 * Description: Set PIID
	 * Input : String PIID
	 * Output: None
	 */
    public void setPIID_ACD(String PIID){
    	this.PIID = PIID;
    }

    /**
	 * Method Name: getPIID
	 * Description: Get PIID
	 * Input : None
	 * Output: String PIID
	 */
    public String getPIID(){
    	return this.PIID;
    }

    //登录结果
    private String result;
    /**
     * Method Name: setResult
     * Description: 设定登录结果
     * Input: String
     * Output: None
     */
    public void setResult(String result){
    	this.result = result;
    }
    
    /**
     * Method Name: getResult
     * Description: 获取登录结果
     * Input: None
     * Output: String
     */
    public String getResult(){
    	return this.result;
    }
    
    //客户机请求时间
    private date_time requestTime;
    /**
     * Method Name: setRequestTime
     * Description: 设定客户机请求登录时间
     * Input: date_time
     * Output: None
     */
    public void setRequestTime(date_time requestTime){
    	this.requestTime = requestTime;
    }
    
    /**
     * Method Name: getRequestTime
     * Description: 获取客户机请求登录时间
     * Input: None
     * Output: date_time
     */
    public date_time getRequestTime(){
    	return this.requestTime;
    }
    
    //服务器收到请求数据时
    private date_time receiveTime;
    /**
     * Method Name: setReceiveTime
     * Description: 设定服务器收到请求数据时时间
     * Input: date_time
     * Output: None
     */
    public void setReceiveTime(date_time receiveTime){
    	this.receiveTime = receiveTime;
    }
    
    /**
     * Method Name: getReceiveTime
     * Description: 获取服务器收到请求数据时时间
     * Input: None
     * Output: date_time
     */
    public date_time getReceiveTime(){
    	return this.receiveTime;
    }
    
    //服务器响应时间
    private date_time responseTime;
    /**
     * Method Name: setResponseTime
     * Description: 设定服务器响应登录请求时间
     * Input: date_time
     * Output: None
     */
    public void setResponseTime(date_time responseTime){
    	this.responseTime = responseTime;
    }
    
    /**
     * Method Name: getResponseTime
     * Description: 获取服务器响应登录请求时间
     * Input: None
     * Output: date_time
     */
    public date_time getResponseTime(){
    	return this.responseTime;
    }
    
    /**
     * Method Name: toString
     * Description: 将对象转化为String格式
     * Input: None
     * Output: String
     */
    @Override
    public String toString(){
    	// 81, PIID, result, then the request, receive and response times as date_time; null when
    	// any part is missing.
    	if(null == PIID || null == result || null == requestTime || null == receiveTime || null == responseTime){
    		return null;
    	}
    	return Util.padLeft(Integer.toHexString(APDUType), 2, '0') + PIID + result
    			+ requestTime.toString(Format.OCTET) + receiveTime.toString(Format.OCTET)
    			+ responseTime.toString(Format.OCTET);
    }
}
