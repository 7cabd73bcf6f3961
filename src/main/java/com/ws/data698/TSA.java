package com.ws.data698;

import com.ws.utility.Util;

/**
 * 通信规约规定采用逻辑地址的方式区分同一物理地址下的不同设备。
 * SA（服务器地址）例如表地址。
 * TSA ：：=OCTET STRING (SIZE(1..17))  
 * 
 * 
 *		
 * SA ::=SEQUENCE
 *	{
 *		address-type      Unsigned SA的拆分
 *		logic-address     Enum       逻辑地址   其中 0 表示主设备地址，例如集中器（厂商编码+地址）1表示：单一目标地址
 *		                             2 表示：所有地址 3 表示：组地址
 *		server-address	 OCTET STRING  厂商编码+地址
 *	}
 *
 */
public class TSA extends BaseData{
	
	
	/**
	 * The first byte is the SA length in bytes, then the SA itself, whose first byte is the
	 * header.
	 */
	public  TSA(String inData) { //由实际数据域解析
		String regx = "^[A-Fa-f0-9]{6,}$";//最少为2+1+3
		if( !Util.isMatch(inData, regx))
			return;
				
		this.sizeOfSA = Integer.valueOf(inData.substring(0, 2),16);//默认为16进制
			
		//截取sa
		this.restData = inData.substring(2);
		// A length longer than the remaining text leaves the address fields unset.
		if( this.restData.length() < this.sizeOfSA*2)
			return;
		this._saAdd = this.restData.substring(0, this.sizeOfSA*2);
		
		//截取sa和逻辑地址头部
		this.restData = this.restData.substring(this.sizeOfSA*2);
		String strBinaryAdd = Util.padLeft(Util.hex2Binary(this._saAdd.substring(0, 2)), 8, '0'); 
		// The header bits are 2 bits of address type, 2 bits of logic address, and 4 bits of
		// length minus 1.
		this._addType     = Integer.valueOf(strBinaryAdd.substring( 0, 2),2);
		this._logicAdd    = strBinaryAdd.substring( 2, 4);
		// Four bits hold length minus 1, so the length runs from 1 to 16. For example 0b0101 means
		// 6.
		this._subAddLen   = Integer.valueOf(strBinaryAdd.substring( 4, 8),2)+1;//因为最小为1 所以加1
		this._subADD      = this._saAdd.substring(2);
	}
	
	/**
	 * Built from parts. The header is packed as 2 + 2 + 4 bits into one byte ahead of the address.
	 */
	public TSA(int addressType, 
			  String logicAddress, 
			  String subSerAddress) { //非解析
		
		String regx = "^[0-1]{2}$";
		if( addressType <0 || addressType >3 ||
			!Util.isMatch(logicAddress, regx)  || 
			null == subSerAddress || subSerAddress.length() <=0 || subSerAddress.length() >32)
			return;
		
		this._addType             = addressType;
		this._logicAdd            = logicAddress;
		this._subAddLen           = subSerAddress.length() / 2;
		this.sizeOfSA             = this._subAddLen + 1;
		this._subADD              = subSerAddress;
		
		String saHeadbinary       = Util.padLeft(Integer.toBinaryString(this._addType),2,'0');
		               saHeadbinary += this._logicAdd;
		               saHeadbinary += Util.padLeft(Integer.toBinaryString(this._subAddLen-1), 4, '0');
		String saHeadByte         = Util.binary2Hex(saHeadbinary);
		// A null from binary2Hex leaves _saAdd null.
		if( null == saHeadByte )
			return;
			
		this._saAdd               = saHeadByte + this._subADD;
	}
	//----------------------------------------------------------------
	private int sizeOfSA = 0;//内容字节数	
	private int    _subAddLen;//逻辑地址长度
	private int    _addType;  //0-主设备地址 1-单一目标地址 2-广播地址 3-组地址
	private String _logicAdd; //逻辑地址字符串
	private String _subADD;   //服务器地址字符串
	private String _saAdd;    //整个sa字符串
	
	public int get_SubAdd() {
		return this._subAddLen;
	}
	public int get_addType() {
		return this._addType;
	}
	public String get_logicAdd() {
		return this._logicAdd;
	}
	public String get__subADD() {
		return this._subADD;
	}
	public String get_saAdd() {
		return this._saAdd;
	}
	
	@Override
    public String toString() {
		// sizeOfSA 为字节数，_saAdd 为十六进制字符串
		if( null == _saAdd || _saAdd.length()!=sizeOfSA*2 )
			return null;
		return Util.padLeft(Integer.toHexString(sizeOfSA), 2, '0')+_saAdd;
    }
	
	public String toJson() {
		return "\""+this.toString()+"\"";
	}
}
