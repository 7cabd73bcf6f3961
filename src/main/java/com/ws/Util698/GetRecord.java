/*
 * Holds the OAD, RSD and RCSD passed to the constructor. toString joins their toString results in
 * that order and returns null if any of the three is null.
 */
package com.ws.Util698;

import com.ws.data698.OAD;
import com.ws.data698.RCSD;
import com.ws.data698.RSD;

public class GetRecord {

	private OAD oad;//对象属性描述符
	private RSD rsd;//记录选择描述符
	private RCSD rcsd;//一行的列描述
	
	public GetRecord(OAD oad, RSD rsd, RCSD rcsd) {
		this.oad = oad;
		this.rsd = rsd;
		this.rcsd = rcsd;
	}
	
	//获取OAD*
	public OAD getOAD() {
		return this.oad;
	}
	//获取RSD*
	public RSD getRSD() {
		return this.rsd;
	}
	//获取RCSD*
	public RCSD getRCSD() {
		return this.rcsd;
	}
	
	@Override
	public String toString() {
		String ret = null;
		
		if( null == this.oad || null == this.rsd || null == this.rcsd ) return null;
		
		ret = this.oad.toString();
		ret += this.rsd.toString();
		ret += this.rcsd.toString();
		
		return ret;
	}
}
