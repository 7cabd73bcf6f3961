/*
 * Builds the hex text of a proxy get request list, type 09 subtype 01, which asks several target
 * addresses for object attributes. toString writes the PIID, a two-byte overall timeout and a
 * one-byte entry count. Then come each ProxyOAD's own encoding (TSA, its two-byte timeout, a
 * one-byte OAD count and the OADs) and finally the time tag section from BaseRequest. An
 * out-of-range value, a missing part or an entry with no text makes the whole result null.
 */
package com.ws.apdu698;

import com.ws.data698.OAD;
import com.ws.data698.PIID;
import com.ws.data698.TSA;
import com.ws.utility.Util;

import java.util.ArrayList;
import java.util.Iterator;

public class ProxyGetRequestList extends BaseRequest {

	public ProxyGetRequestList(PIID piid, int proxyTimeout, ArrayList<ProxyOAD> listProxyOAD){
		this.piid = piid;
		this.proxyTimeout = proxyTimeout;
		this.listProxyOAD = listProxyOAD;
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
	private final int subApduType = 0x01;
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
	
	//请求对象属性表列表
	private ArrayList<ProxyOAD> listProxyOAD;
	public ArrayList<ProxyOAD> getListProxyOAD(){
		return this.listProxyOAD;
	}
	
@Override
    public String toString()   {
		String ret = null;

		int size = this.listProxyOAD.size();
		
		//判断各个参数是否合法
        if ((null == piid)
    		|| (proxyTimeout < 0)
    		|| (proxyTimeout > 32768)
    		|| (size <= 0)
    		|| (size > 255)
        ) {
        	return ret;
        }
        
        String piidStr = piid.toString();
        if(null == piidStr
        	|| piidStr.isEmpty()){
        	return ret;
        }
        
        //APDU类型
    	ret = Util.padLeft(Integer.toHexString(apduType), 2, '0');

    	//APDU子类型
    	ret = ret.concat(Util.padLeft(Integer.toHexString(subApduType), 2, '0'));
        
    	ret = ret.concat(piidStr);
    	
    	// The timeout takes four hex digits, so 60 becomes 003c; with three entries the count byte
    	// that follows reads 03.
    	ret = ret.concat(Util.padLeft(Integer.toHexString(proxyTimeout), 4, '0'));
    	
    	// The count is written as one byte, so more than 255 entries give null above.
    	ret = ret.concat(Util.padLeft(Integer.toHexString(size), 2, '0'));
    	
    	Iterator<ProxyOAD> iter = listProxyOAD.iterator();
    	while(iter.hasNext()){
    		ProxyOAD e = iter.next();
    		// One null entry, or one whose encoding is null, discards everything built so far and
    		// returns null.
    		if((null == e) || (null == e.toString())){
    			return null;
    		}
    		ret = ret.concat(e.toString());
    	}
    	
    	ret = appendTimeTag(ret);
 	
    	return ret;  
    }

	//服务代理OAD数据，只在下层服务信息中使用 
	public class ProxyOAD {
		
		/**
		 * ProxyOAD is an inner, non-static class, so it is created through an existing
		 * ProxyGetRequestList instance, as in outer.new ProxyOAD(tsa, timeout, list).
		 */
		public ProxyOAD(TSA tsa, int oneProxyTimeout, ArrayList<OAD> listOAD){
			this.tsa = tsa;
			this.oneProxyTimeout = oneProxyTimeout;
			this.listOAD = listOAD;
		}

		//TSA
		private TSA tsa;
		public TSA getTSA(){
			return this.tsa;
		}
		
		//一个任务超时时间
		private int oneProxyTimeout;
		public int getOneProxyTimeout(){
			return this.oneProxyTimeout;
		}
		
		//下层OAD的列表
		private ArrayList<OAD> listOAD;
		public ArrayList<OAD> getListOAD(){
			return this.listOAD;
		}
		
		@Override
	    public String toString()   {
			String ret = null;

			int size = listOAD.size();
			
			//判断各个参数是否合法
	        if ((null == tsa)
	    		|| (oneProxyTimeout < 0)
				|| (oneProxyTimeout > 65535)
	    		|| (size <= 0)
	    		|| (size > 255)
	        ) {
	        	return ret;
	        }
	        else
	        {
	            String tsaStr = tsa.toString();
	            if((null == tsaStr)
	            	|| tsaStr.isEmpty()){
	            	return ret;
	            }
	            
	            ret = tsaStr;
	        	
	            // This per-address timeout is range-checked up to 65535, the full range of four
	            // hex digits, whereas the outer request's timeout stops at 32768.
	            ret = ret.concat(Util.padLeft(Integer.toHexString(oneProxyTimeout), 4, '0'));

	        	// The OAD count is one byte, so lists above 255 give null above.
	        	ret = ret.concat(Util.padLeft(Integer.toHexString(size), 2, '0'));
	            
	        	Iterator<OAD> iter = listOAD.iterator();
	        	while(iter.hasNext()){
	        		OAD e = iter.next();
	        		if((null == e) || (null == e.toString())){
	        			return null;
	        		}
	        		ret = ret.concat(e.toString());
	        	}
	        	
	        	// The result starts with the TSA text and ends after the last OAD. It carries no
	        	// time tag; only the outer request appends one.
	        	return ret;
	        }       
	    }
	}
}
