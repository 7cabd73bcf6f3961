/*
 * Builds the hex text of a proxy record get request, type 09 subtype 02, for one target address.
 * toString checks that every part is present and renders as non-empty text, and that the timeout
 * lies between 0 and 32768. It then writes the PIID, the timeout as four hex digits, the TSA, OAD,
 * RSD and RCSD texts in that order, and the time tag section. Any failed check gives null.
 */
package com.ws.apdu698;

import com.ws.data698.OAD;
import com.ws.data698.PIID;
import com.ws.data698.RCSD;
import com.ws.data698.RSD;
import com.ws.data698.TSA;
import com.ws.utility.Util;

public class ProxyGetRequestRecord extends BaseRequest {

	/**
	 * The parts are stored without checking; the null and range checks run only when toString is
	 * called.
	 */
	public ProxyGetRequestRecord(PIID piid, int proxyTimeout, TSA tsa, OAD oad, RSD rsd, RCSD rcsd){
		this.piid = piid;
		this.proxyTimeout = proxyTimeout;
		this.tsa = tsa;
		this.oad = oad;
		this.rsd = rsd;
		this.rcsd = rcsd;
	}

	//APDU类型
	private final int apduType = 0x09;
	public int getApduType(){
		return apduType;
	}
	
	//APDU子类型
	/*
	 * 请求读取一个或多个对象属性的代理请求应该1
	 * 列表代理成功请求的代理构成应该2
	 * 转发透明报文用3
	 */
	private final int subApduType = 0x02;
	public int getSubApduType(){
		return subApduType;
	}
	
	//PIID
	private PIID piid;
	public PIID getPIID(){
		return this.piid;
	}
	
	//请求超时时间
	private int proxyTimeout;
	public int getProxyTimeout(){
		return this.proxyTimeout;
	}
	
	//需要读取对象属性的通信地址
	private TSA tsa;
	public TSA getTSA(){
		return this.tsa;
	}
	
	//请求的对象属性
	private OAD oad;
	public OAD getOAD(){
		return this.oad;
	}
	
	//请求记录型对象属性的RSD
	private RSD rsd;
	public RSD getRSD(){
		return this.rsd;
	}
	
	//请求的一组记录型对象属性的RCSD
	private RCSD rcsd;
	public RCSD getRCSD(){
		return this.rcsd;
	}
	
	@Override
    public String toString()   {
		String ret = null;

		//判断各个参数是否合法
        if ((null == piid)
    		|| (proxyTimeout < 0)
    		|| (proxyTimeout > 32768)
    		|| (null == tsa)
    		|| (null == oad)
    		|| (null == rsd)
    		|| (null == rcsd)
        ) {
        	return ret;
        }
        else
        {
        	// Every part is rendered once before anything is written, so one null or empty text
        	// returns null with no partial output.
        	String piidStr = piid.toString();
        	String tsaStr = tsa.toString();
        	String oadStr = oad.toString();         
        	String rsdStr = rsd.toString();
        	String rcsdStr = rcsd.toString();      
        	
            if(null == piidStr
            	|| piidStr.isEmpty()
        		|| (null == tsaStr) 
            	|| tsaStr.isEmpty()
        		|| (null == oadStr) 
            	|| oadStr.isEmpty()
	        	|| (null == rsdStr)
	        	|| rsdStr.isEmpty()
    		    || (null == rcsdStr)
    		    || rcsdStr.isEmpty()
            ){
            	return ret;
            }
            
            //APDU类型
            ret = Util.padLeft(Integer.toHexString(apduType), 2, '0');
        	
        	//APDU子类型
        	ret = ret.concat(Util.padLeft(Integer.toHexString(subApduType), 2, '0'));
            
            //PIID
    		ret = ret.concat(piidStr);
    		
    		//请求超时时间
    		ret = ret.concat(Util.padLeft(Integer.toHexString(proxyTimeout), 4, '0'));
	                	
        	//需要读取对象属性的通信地址
        	ret = ret.concat(tsaStr);
        	        	
        	//请求的对象属性
        	ret = ret.concat(oadStr);
        	
        	//请求记录型对象属性的RSD
        	ret = ret.concat(rsdStr);
        	
        	//请求的一组记录型对象属性的RCSD
        	ret = ret.concat(rcsdStr);
        	
        	//时间标签TagTime
        	ret = appendTimeTag(ret);
        	
        	// For example, a timeout of 30 is written as 001e between the PIID and the TSA. A time
        	// tag option that is set without a tag makes the return value null.
        	return ret;
        }       
    }
}
