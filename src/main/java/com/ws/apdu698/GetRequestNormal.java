/*
 * Builds the hex text of a normal get request: 05, subtype 01, the PIID text, the OAD text, then
 * BaseRequest's time tag section. toString returns null when the PIID or OAD is missing or renders
 * as null or empty. It also returns null when a time tag option is set without tag text.
 */
package com.ws.apdu698;

import com.ws.data698.OAD;
import com.ws.data698.PIID;
import com.ws.utility.Util;

public class GetRequestNormal extends BaseRequest {

	public GetRequestNormal(PIID piid, OAD oad) {
		this.piid = piid;
		this.oad = oad;
	}
	
	/**
	 * Sets no field, so toString on an object built this way always returns null.
	 */
	protected GetRequestNormal(String json){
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
	private final int subApduType = 0x01;
	public int getSubApduType(){
		return subApduType;
	}
	
	//PIID
	private PIID piid;
	public PIID getPIID(){
		return this.piid;
	}
	
	//OAD对象属性标识
	private OAD oad;
	public OAD getOAD(){
		return this.oad;
	}
	
	@Override
    public String toString()   {
		String ret = null;

		//判断各个参数是否合法
        if (null == piid
            || null == oad
            ) {
            return ret;
        }
        else
        {
            String piidStr = piid.toString();
            String oadStr = oad.toString();
                 
            if(null == piidStr
            	|| piidStr.isEmpty()
        		|| (null == oadStr) 
            	|| oadStr.isEmpty()
            ){
            	return ret;
            }
            
            //APDU类型
        	ret = Util.padLeft(Integer.toHexString(apduType), 2, '0');

        	//APDU子类型
        	ret = ret + Util.padLeft(Integer.toHexString(subApduType), 2, '0');
            
        	ret = ret + piidStr;
        	
        	// No separator or length is inserted between the parts, so the OAD text follows the
        	// PIID text directly.
        	ret = ret + oadStr;
        	
        	ret = appendTimeTag(ret);
        	
        	return ret;
        }       
    }
}
