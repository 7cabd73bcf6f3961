package com.ws.apdu698;

import com.ws.Util698.Format;
import com.ws.Util698.LinkEnum;
import com.ws.data698.date_time;
import com.ws.utility.Util;

/**
 * Link request (login, heartbeat, logout) decoded from its APDU; input that is not hex, is too
 * short or is not type 01 leaves every field unset.
 */
public class LinkRequest {

	public LinkRequest(String apdu) {
		// 01, PIID-ACD, request type, heartbeat period (2 bytes), request time (date_time, 10 bytes)
		String regx = "^[A-Fa-f0-9]{30,}$";
		if(!Util.isMatch(apdu, regx) || Integer.valueOf(apdu.substring(0, 2), 16) != APDUType){
			return;
		}
		PIID_ACD = apdu.substring(2, 4);
		linkEnum = LinkEnum.valueofObj(Integer.valueOf(apdu.substring(4, 6), 16));
		cycle_HB = Integer.valueOf(apdu.substring(6, 10), 16);
		dt_time = new date_time(apdu.substring(10, 30), Format.HEX);
	}
	
	//APDU类型
	private final int APDUType = 0x01;
	/*
	 * Method Name: getPDUType
	 * Description: Get APDU Type
	 * Input : None
	 * Output: APDU Type 
	 */
	public int getPDUType(){
		return APDUType;
	}
	
	//PIID_ACD
	private String PIID_ACD;
	/*
	 * Method Name: setPIID_ACD
	 * Description: Set PIID_ACD
	 * Input : String PIID_ACD
	 * Output: None
	 */
    public void setPIID_ACD(String PIID_ACD){
    	this.PIID_ACD = PIID_ACD;
    }

    /**
	 * Method Name: getPIID_ACD
	 * Description: Get PIID_ACD
	 * Input : None
	 * Output: String PIID_ACD
	 */
    public String getPIID_ACD(){
    	return this.PIID_ACD;
    }

    //LinkEnum
    private LinkEnum linkEnum;
    /**
     * Method Name: setLinkEmum
     * Description: 设定连接方式
     * Input: LinkEnum
     * Output: None
     */
    public void setLinkEmum(LinkEnum linkEnum){
    	this.linkEnum = linkEnum;
    }
    
    /**
     * Method Name: getLinkEnum
     * Description: 获取连接方式
     * Input: None
     * Output: LinkEnum
     */
    public LinkEnum getLinkEnum(){
    	return this.linkEnum;
    }
    
    //心跳间隔时间
    private int cycle_HB;
    /**
     * Method Name: setHeartbeatCycle
     * Description: 设定心跳间隔时间
     * Input: int 心跳时间
     * Output: None
     */
    public void setHeartbeatCycle(int cycle_HB){
    	this.cycle_HB = cycle_HB;
    }
    
    /**
     * Method Name: getHeartbeatCycle
     * Description: 获取心跳间隔时间
     * Input: None
     * Output: int 心跳间隔时间
     */
    public int getHeartbeatCycle(){
    	return this.cycle_HB;
    }
    
    //请求时间
    private date_time dt_time;
    /**
     * Method Name: setDateTime
     * Description: 设定请求时间
     * Input: date_time
     * Output: None
     */
    public void setDateTime(date_time dt_time){
    	this.dt_time = dt_time;
    }
    
    /**
     * Method Name: getDateTime
     * Description: 获取请求时间
     * Input: None
     * Output: date_time
     */
    public date_time getDateTime(){
    	return this.dt_time;
    }
    
    /**
     * Method Name: toJson
     * Description: 将对象转化为Json格式
     * Input: None
     * Output: String
     */
    public String toJson(){
    	return Util.toJson(this);
    }
}
