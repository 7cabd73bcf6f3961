/*
 * Reads and writes one Data value as hex: a type byte, a length byte when the type's getSize() is
 * negative, then the content. Parsing fills dataType, dataSize and data and keeps the unread hex
 * in restData. It sets destData to the consumed hex only when it reaches the end. toString
 * rebuilds the encoding from the fields and also stores it in destData. A nested array or
 * structure is parsed by a new NormalData on the remaining hex.
 */
package com.ws.Util698;

import com.ws.data698.BaseData;
import com.ws.data698.Data;
import com.ws.utility.Util;

//A-Normal ::= SEQUENCE
//数据 = Data#
public class NormalData extends BaseData {
	
	private Data dataType;//数据类型
	public Data getDataType() {
		return dataType;
	}
	
	/**
	 * Set only from a length byte, so a fixed-size type parsed from hex keeps 0.
	 */
	private int dataSize = 0;//数据长度,0表示没数据
	public int getDataSize() {
		return dataSize;
	}
	
	/**
	 * For an array or structure, this joins each element's type byte, any length byte and content;
	 * otherwise it is the content alone.
	 */
	private String data = "";//字节为倍数的十六进制字符串
	public String getData() {
		return data;
	}
	
	/**
	 * The values are stored as given; destData is set only once toString runs.
	 */
	public NormalData(Data dataType, int dataSize, String data) {
		this.dataType = dataType;
		this.dataSize = dataSize;
		this.data = data;
	}
	
	public NormalData(String inData) {
		String regx = "^[A-Fa-f0-9]{2,}$";
		if( !Util.isMatch(inData, regx) ) return;
		
		String typeStr = inData.substring(0, 2);
		this.dataType = Data.valueofObj(Integer.valueOf(typeStr, 16));
		this.restData = inData.substring(2);
		
		String sizeStr = "";
		int realSize = this.dataType.getSize();
		if( realSize < 0 ) {
			if( this.restData.length() < 2 ) return;
			sizeStr = this.restData.substring(0, 2);
			this.dataSize = Integer.valueOf(sizeStr, 16);
			realSize = this.dataSize;
			this.restData = this.restData.substring(2);
		}
		
		if( this.dataType == Data.array || this.dataType == Data.structure ) {//sequer of data,struct;
			for( int i = 0; i < this.dataSize && this.restData.length() > 0; i++ ) {
				//数据类型不够
				if( this.restData.length() < 2 ) return;
				
				int subType = Integer.valueOf(this.restData.substring(0, 2), 16);
				// A nested array or structure counts elements, not bytes, so it is read as Data of its own.
				if( subType == Data.array.getValue() || subType == Data.structure.getValue() ) {
					NormalData sub = new NormalData(this.restData);
					if( sub.getDestData().isEmpty() ) return;
					// The nested value's whole encoding, its type and length bytes included, is
					// appended, and reading continues after it.
					this.data += sub.getDestData();
					this.restData = sub.getRestData();
					continue;
				}
				//data
				this.data += this.restData.substring(0, 2);
				
				//restData
				this.restData = this.restData.substring(2);
				
				//一个子类型
				Data subData = Data.valueofObj(subType);
				
				//一个sub数据的size
				int subSize = subData.getSize();
				//size
				if( subSize == -1 ) {
					if( this.restData.length() < 2 ) return;
				
					// For example, a length byte "03" means 3 content bytes, which is 6 hex
					// characters.
					subSize = Integer.valueOf(this.restData.substring(0, 2), 16);
					//data
					this.data += this.restData.substring(0, 2);
					
					//restData
					this.restData = this.restData.substring(2);
				}
				
				//数据长度不够
				if( this.restData.length() < subSize * 2 ) return;
				
				//value
				this.data += this.restData.substring(0, subSize * 2);
				//restData
				this.restData = this.restData.substring(subSize * 2);
			}
		} else {//单一的字节
			//数据类型(跟参数描述对应类型匹配) 长度不够
			if( this.restData.length() < realSize * 2 ) return;
			
			//data
			this.data = this.restData.substring(0, realSize * 2);
			
			//restDat
			this.restData = this.restData.substring(realSize * 2);
		}
		
		// sizeStr is empty for fixed-size types, so destData is then just the type byte plus the
		// content.
		this.destData = typeStr + sizeStr + this.data;
	}
	
	@Override
	public String toString() {
		//参数无效
		if( null == this.dataType || this.dataSize < 0 || null == this.data || this.data.length() <= 0 ) return null;
		
		String ret = Util.padLeft(Integer.toHexString(this.dataType.getValue()), 2, '0');
		
		int realSize = this.dataType.getSize();
		
		//size属性
		if( realSize == -1 ) {
			ret += Util.padLeft(Integer.toHexString(this.dataSize), 2, '0');
			// For an array or structure dataSize counts elements, and data holds their encodings.
			realSize = ( this.dataType == Data.array || this.dataType == Data.structure ) ? this.data.length() / 2 : this.dataSize;
		}
		
		//data
		if( realSize * 2 >= this.data.length() ) {
			// Data shorter than realSize bytes is left-padded with '0'; for example, size 4 with
			// data "1234" gives "00001234". Data longer than that makes toString return null.
			ret += Util.padLeft(this.data, realSize * 2, '0');
		} else
			ret = null;
		
		this.destData = ret;
		
		return ret;
	}
	
	public String toJson() {
		return "{\"datatype\":" + (Util.isNull(dataType) ? "\"null\"" : dataType.toJson()) +
				",\"datasize\":\"" + (Util.isNull(dataSize) ? "null" : dataSize) +
				"\",\"data\":\"" + (Util.isNull(data) ? "null" : data) +
				"\"}";
	}
}
