/*
 * Builds the hex text of an action request APDU from a PIID, an OMD and NormalData given to the
 * constructor. toString joins type 07, subtype 01, the PIID, OMD and data texts, then the time tag
 * section that BaseRequest appends from its option and tag. Any missing part yields null instead
 * of a partial frame.
 */
package com.ws.apdu698;

import com.ws.Util698.NormalData;
import com.ws.data698.OMD;
import com.ws.data698.PIID;
import com.ws.utility.Util;

public class ActionRequest extends BaseRequest {

	public ActionRequest(PIID piid, OMD omd, NormalData data){
		this.piid = piid;
		this.omd = omd;
		this.data = data;
	}
	
	/**
	 * Sets no field, so piid, omd and data stay null and toString returns null for an object made
	 * this way.
	 */
	protected ActionRequest(String json){
		//TODO fromJson
	}
	
	//APDU类型
	private final int apduType = 0x07;
	public int getApduType(){
		return apduType;
	}
	
	//APDU子类型
	private final int subApduType = 0x01;
	public int getSubApduType(){
		return subApduType;
	}
	
	private PIID piid;
	
	private OMD omd;
	
	private NormalData data;
	
	/**
	 * @return the piid
	 */
	public PIID getPIID() {
		return piid;
	}

	/**
	 * @return the omd
	 */
	public OMD getOMD() {
		return omd;
	}

	/**
	 * @return the data
	 */
	public NormalData getData() {
		return data;
	}

	@Override
    public String toString()   {
		// Starting at null makes every early return below report an unusable request as null
		// rather than as a partial string.
		String ret = null;

		//判断各个参数是否合法
        if (null == piid
            || null == omd
            || null == data
            ) {
            return ret;
        }
        else
        {
            String piidStr = piid.toString();
            String omdStr = omd.toString();
            String dataStr = data.toString();           
            if(null == piidStr
            	|| piidStr.isEmpty()
        		|| (null == omdStr) 
            	|| omdStr.isEmpty()
        		|| (null == dataStr) 
            	|| dataStr.isEmpty()
            ){
            	return ret;
            }
            
            //APDU类型
        	ret = Util.padLeft(Integer.toHexString(apduType), 2, '0');

        	//APDU子类型
        	ret = ret + Util.padLeft(Integer.toHexString(subApduType), 2, '0');
            
        	// Parts are joined as given, with no separator or length prefix, so each part's
        	// toString must already give its exact bytes in frame order.
        	ret = ret + piidStr;
        	
        	ret = ret + omdStr;
        	
        	ret = ret + dataStr;
        	
        	// The time tag section is always appended, "00" when no tag is set; a tag without text gives null.
        	ret = appendTimeTag(ret);
        	
        	return ret;
        }       
    }
}
