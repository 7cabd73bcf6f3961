/*
 * Encodes and decodes a record OAD as a hex string: an 8-char main OAD, a 2-char hex count, then
 * that many 8-char OADs. The string constructor reads this layout. It stores the part it used in
 * destData and any trailing text in restData, both inherited from BaseData. toString rebuilds the
 * same layout from the fields and also refreshes destData, and toJson wraps it in quotes.
 */
package com.ws.data698;

import com.ws.utility.Util;

import java.util.ArrayList;
import java.util.Iterator;

/***********************************************************************************************************
 * 属性二纪录表OAD   ROAD::=SEQUENCE
 * {
 *	OAD OAD,
 *	listOAD SEQUENCE OF OAD
 *	}
 ***********************************************************************************************************/

public class ROAD extends  BaseData{
	private  OAD oad;
	private  ArrayList<OAD> listOAD;
	 
	public ROAD(OAD oad, ArrayList<OAD> listOAD) {
		// If either argument is null, both fields stay null and toString returns null.
		if( null == oad || null == listOAD)
			return;

		this.oad = oad;
		this.listOAD = listOAD;
	}
	
	public ROAD(String data) {
		 String regx = "^[A-Fa-f0-9]{10,}$";
		 if( !Util.isMatch(data, regx))
			 return;
		 
		 srcData = data;
		 
		 oad = new OAD(data.substring(0,8));
		 // The count is one hex byte: "02" gives size 2, so the list spans chars 10 to 26 and
		 // destData is the first 26 chars.
		 int size = Integer.valueOf(data.substring(8, 10),16);
		 try {
			 String subData = data.substring(10, 10+8*size);
			 listOAD = new ArrayList<OAD>();
			 for( int i=0; i<size; i++)
			 {
				 OAD d = new OAD( subData.substring(i*8, (i+1)*8));
				 listOAD.add(d);
			 }
			 destData = data.substring(0, 10+8*size);
			 if( data.length() > 10+8*size)
					 restData = data.substring(10+8*size);
		 } catch(Exception e) {
			 // A string shorter than the count claims makes substring throw, which leaves oad set,
			 // listOAD null, and toString returning null.
			 return;
		 }
	 }
	
	public OAD getOAD() {
		return this.oad;
	}
	
	public  ArrayList<OAD> getListOAD() {
		return this.listOAD;
	}

	@Override
	public String toString() {
		// Null unless both fields are set. A list of more than 255 entries would give a count wider
		// than 2 chars.
		if( null == this.oad || null == this.listOAD )
			return null;
		String ret = this.oad.get_value();
		int size = this.listOAD.size();
		ret += Util.padLeft(Integer.toHexString(size), 2, '0');
		Iterator<OAD> it = this.listOAD.iterator();
		while(it.hasNext())
		{
			OAD d = it.next();
			ret += d.get_value();
		}
		destData = ret;
		return ret;
	}
	
	public String toJson() {
		return "\""+this.toString()+"\"";
	}
}
