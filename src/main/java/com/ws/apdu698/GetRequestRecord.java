/*
 * Builds the hex text of a record get request: 05, subtype 03, the PIID, the GetRecord text, then
 * the time tag section from BaseRequest. toString returns null when a part is missing or renders
 * as null or empty, or when a time tag option is set without tag text.
 */
package com.ws.apdu698;

import com.ws.Util698.GetRecord;
import com.ws.data698.PIID;
import com.ws.utility.Util;

public class GetRequestRecord extends BaseRequest {

	public GetRequestRecord(PIID piid, GetRecord getRecord) {
		this.piid = piid;
		this.getRecord = getRecord;
	}
	
	/**
	 * No field is set here, so toString returns null for objects built this way.
	 */
	protected GetRequestRecord(String json){
		//TODO fromJson
	}
	
	//APDU类型
	private final int apduType = 0x05;
	public int getApduType(){
		return apduType;
	}
	
	//APDU子类型
	/*
	 * 普通读取应该1
	 * 记录读取应该3
	 */
	private final int subApduType = 0x03;
	public int getSubApduType(){
		return subApduType;
	}
	
	//PIID
	private PIID piid;
	public PIID getPIID(){
		return this.piid;
	}
	
	//GetRecord
	private GetRecord getRecord;
	public GetRecord getGetRecord(){
		return this.getRecord;
	}

	@Override
    public String toString()   {
		String ret = null;

		//判断各个参数是否合法
        if (null == piid
            || null == getRecord
            ) {
            return ret;
        }
        else
        {
            String piidStr = piid.toString();
            String recordStr = getRecord.toString();
            if(null == piidStr
            	|| piidStr.isEmpty()
        		|| (null == recordStr) 
            	|| recordStr.isEmpty()
            ){
            	return ret;
            }
            
            //APDU类型
        	ret = Util.padLeft(Integer.toHexString(apduType), 2, '0');

        	//APDU子类型
        	ret = ret + Util.padLeft(Integer.toHexString(subApduType), 2, '0');
            
        	ret = ret + piidStr;
        	
        	// The GetRecord text is appended whole; no length or count is added here.
        	ret = ret + recordStr;
        	
        	ret = appendTimeTag(ret);
        	
        	return ret;
        }       
    }
}
