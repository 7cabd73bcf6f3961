/*
 * Parses a record-type result from hex: four bytes of OAD, then an RCSD, then a choice byte.
 * Choice 0 is followed by one DAR byte, and choice 1 by a one-byte row count and that many rows.
 * Each row holds one ColumnData per CSD in the RCSD. Each column reads a type byte, a length byte
 * when the type's size is negative, and then the content. Every step starts from the restData left
 * by the step before, so the parts must be read in this order.
 */
package com.ws.Util698;

import com.ws.data698.BaseData;
import com.ws.data698.DAR;
import com.ws.data698.Data;
import com.ws.data698.OAD;
import com.ws.data698.RCSD;
import com.ws.utility.Util;

import java.util.ArrayList;

/* 记录型数据返回结果 Result-Response ::= SEQUENCE
{
	OAD	OAD，
	RCSD	RCSD，
	记录集合数据Informal-698 :: = SEQUENCE OF {
		无错误:
		SEQUENCE OF OI, OA D
		SEQUENCE OF A-Record	SEQUENCE OF 一行记录
	}
	有错误:
		DAR	
}
*/
public class AResultRecord extends BaseData {
	
	private OAD oad;
	public OAD getOAD() {
		return oad;
	}
	
	private RCSD rcsd;
	public RCSD getRCSD() {
		return rcsd;
	}
	
	/**
	 * option keeps 0 when parsing stops before the choice byte, so toJson then takes the dar
	 * branch.
	 */
	private int option;//0,dar;1,recordRow
	public int getOption() {
		return option;
	}
	
	private DAR dar;
	public DAR getDAR() {
		return dar;
	}
	
	/**
	 * One column value read from the front of the hex; restData holds what follows it. An early
	 * return leaves value as far as it had been read.
	 */
	public class ColumnData extends BaseData {//一个记录的一列Data=
		
		private Data data;
		public Data getData() {
			return data;
		}
		
		/**
		 * Stays -1 unless a length byte is read; for an array or structure it is the element
		 * count, otherwise the byte count.
		 */
		private int size = -1;
		public int getSize() {
			return size;
		}
		
		/**
		 * For a plain type this is the content bytes alone; for an array or structure it joins
		 * each element's type byte, any length byte and its content.
		 */
		private String value = "";//字节为倍数的十六进制字符串
		public String getValue() {
			return value;
		}
		
		public ColumnData(String inData) {
			String regx = "^[A-Fa-f0-9]{2,}$";
			if( !Util.isMatch(inData, regx) ) return;
			
			this.srcData = inData;
			
			int type = Integer.valueOf(inData.substring(0, 2), 16);
			this.restData = inData.substring(2);
			this.data = Data.valueofObj(type);
			
			
			// A negative size marks a type whose length comes from the next byte rather than from
			// the type itself.
			int realSize = this.data.getSize();
			//size
			if( realSize < 0 ) {
				if( this.restData.length() < 2 ) return;
				
				this.size = Integer.valueOf(this.restData.substring(0, 2), 16);
				realSize = this.size;
				
				//restData
				this.restData = this.restData.substring(2);
			}
			
			// Each element is copied with its own type byte; for example, a plain element whose
			// type size is 3 takes 2 hex characters of type, then 6 of content.
			if( this.data == Data.array || this.data == Data.structure ) {//sequer of data,struct;
				for( int i = 0; i < this.size && this.restData.length() > 0; i++ ) {
					//数据类型不够
					if( this.restData.length() < 2 ) return;
					
					int subType = Integer.valueOf(this.restData.substring(0, 2), 16);
					// A nested array or structure counts elements, not bytes, so it is read as Data of its own.
					if( subType == Data.array.getValue() || subType == Data.structure.getValue() ) {
						NormalData sub = new NormalData(this.restData);
						if( sub.getDestData().isEmpty() ) return;
						this.value += sub.getDestData();
						this.restData = sub.getRestData();
						continue;
					}
					//value
					this.value += this.restData.substring(0, 2);
					
					//restData
					this.restData = this.restData.substring(2);
					
					// The element's type decides whether a length byte follows it.
					Data subData = Data.valueofObj(subType);
					
					//一个sub数据的size
					int subSize = subData.getSize();
					//size
					if( subSize == -1 ) {
						if( this.restData.length() < 2 ) return;
					
						// For example, a length byte "05" means 5 content bytes, which is 10 hex
						// characters.
						subSize = Integer.valueOf(this.restData.substring(0, 2), 16);
						//value
						this.value += this.restData.substring(0, 2);
						
						//restData
						this.restData = this.restData.substring(2);
					}
					
					//data长度不够
					if( this.restData.length() < subSize * 2 ) return;
					//value
					this.value += this.restData.substring(0, subSize * 2);
					
					//restData
					this.restData = this.restData.substring(subSize * 2);
					
					//continue
				}
			} else {//单一的字节
				//数据类型(跟参数描述对应类型匹配) 长度不够
				if( this.restData.length() < realSize * 2 ) return;
				
				//value
				this.value = this.restData.substring(0, realSize * 2);
				
				//restDat
				this.restData = this.restData.substring(realSize * 2);
			}
		}
		
		public String toJson() {
			return "{\"value\":\"" + this.value + "\"}";
		}
	}
	
	/**
	 * Reads up to size columns for one row. It stops early when the hex runs out or a column
	 * yields no data type, and its restData is what follows the last column read.
	 */
	public class RecordRow extends BaseData {//一行
		
		private ArrayList<ColumnData> columnDatas;
		public ArrayList<ColumnData> getColumnDatas() {
			return columnDatas;
		}
		
		public RecordRow(int size, String inData) {
			//无数据列或数据不完整
			String regx = "^[A-Fa-f0-9]{2,}$";
			// A size of zero or less, or non-hex input, leaves columnDatas null.
			if( size <= 0 || !Util.isMatch(inData, regx) ) return;
			
			this.columnDatas = new ArrayList<ColumnData>();
			this.srcData = inData;
			this.restData = inData;
			
			for( int i = 0; i < size && this.restData.length() > 0; i++ ) {
				//列项数据
				ColumnData e = new ColumnData(this.restData);
				if( null == e || null == e.data ) break;
				this.columnDatas.add(e);
				
				//破解剩余字串
				this.restData = e.getRestData();
			}
		}
		
		/**
		 * Each row ends with a comma so rows can be joined directly; AResultRecord.toJson removes
		 * the last one.
		 */
		public String toJson() {
			String s = "";
			
			for( ColumnData c : this.columnDatas ) {
				s += c.toJson() + ",";
			}
			
			s = s.substring(0, s.length() - 1);
			
			return "[" + s + "],";
		}
	}
	
	private ArrayList<RecordRow> recordRows;//记录集合行
	
	public ArrayList<RecordRow> getRecordRows() {
		return recordRows;
	}
	
	/**
	 * Needs at least 12 hex characters; the OAD takes the first 8 and the RCSD parses from there.
	 */
	public AResultRecord(String inData) {
		String regx = "^[A-Fa-f0-9]{12,}$";
		if( !Util.isMatch(inData, regx) ) return;
		
		srcData = inData;
		
		oad = new OAD(inData.substring(0, 8));
		rcsd = new RCSD(inData.substring(8));
		
		this.restData = this.rcsd.getRestData();
		
		if( this.restData == null || this.restData.length() < 2 ) return;
		
		// The choice byte selects between a DAR and rows; any other value reads nothing further.
		option = Integer.valueOf(this.restData.substring(0, 2), 16);
		
		//restData
		this.restData = this.restData.substring(2);
		
		switch( option ) {
		case 0://dar
			if(this.restData.length() < 2) return;
			
			int value = Integer.valueOf(this.restData.substring(0, 2), 16);
			this.dar = DAR.valueofObj(value);
			
			//restData
			this.restData = this.restData.substring(2);
			break;

		case 1 : //recordRow
			//无数据或列
			if( this.restData.length() < 2 || null == this.rcsd ) return;
			
			// The row count is one byte, so at most 255 rows are read.
			int m = Integer.valueOf( this.restData.substring(0, 2), 16 );
			
			//restData
			this.restData = this.restData.substring(2);
			
			// colNum sets how many columns each row reads; with no CSDs, no rows are read.
			int colNum = this.rcsd.getListCSD().size();
			
			this.recordRows = new ArrayList<RecordRow>();
			
			// A row is added even when it reads fewer columns than colNum.
			for( int i = 0; i < m && this.restData.length() > 0 && colNum > 0; i++ ) {
				//一行
				RecordRow e = new RecordRow(colNum, this.restData);
				this.recordRows.add(e);
				
				//restData
				this.restData = e.getRestData();
			}
			break ;
			
		default:
			break;
		}
	}
	
	/**
	 * Only option 0 or 1 adds a part after rcsd: option 0 adds the DAR, and option 1 adds the
	 * joined rows.
	 */
	public String toJson() {
		String s = "";
		
		if( this.option == 0 ) {
			s += ",\"dar\":" + (Util.isNull(dar) ? "null" : dar.toJson());
		} else if( this.option == 1) {
			s += ",\"recordRows\":" + "[";
			
			if( null != this.recordRows ) {
				for( RecordRow row : this.recordRows ) 
					s += row.toJson();
			}
			
			// Removes the comma left by the last row; with no rows the "[" stays.
			if( s.endsWith(",") ) s = s.substring(0, s.length() - 1);
			s += "]";
		}
		
		return "{\"oad\":" + (Util.isNull(oad) ? "null" : oad.toJson()) + 
				",\"rcsd\":" + (Util.isNull(rcsd) ? "null" : rcsd.toJson()) + s + 
				"}";
	}
}
