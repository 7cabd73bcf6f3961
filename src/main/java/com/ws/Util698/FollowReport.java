package com.ws.Util698;

import com.ws.data698.BaseData;
import com.ws.utility.Util;

import java.util.ArrayList;

/* 跟随上报信息域 FollowReport ::= CHOICE
{
	若干个对象属性及其数据 [1] SEQUENCE OF A-ResultNormal,
	若干个记录型对象属性及其数据 [2] SEQUENCE OF A-ResultRecord
}
*/
public class FollowReport extends BaseData {
	
	/**
	 * Only 1 and 2 are read; any other choice leaves both lists null and restData just after the
	 * count byte.
	 */
	private int choice;//1,resultNormals;2,resultRecords
	
	private ArrayList<AResultNormal> resultNormals;
	
	private ArrayList<AResultRecord> resultRecords;
	
	/**
	 * The input starts with the follow report option byte (01), then the choice, the count and
	 * the results; restData ends as what follows the report.
	 */
	public FollowReport(String inData) {
		// Needs at least the option, choice and count bytes (6 hex digits). Short, odd-free or
		// non-hex input returns with every field at its default: choice 0, both lists null,
		// restData "".
		String regx = "^[A-Fa-f0-9]{6,}$";
		if( !Util.isMatch(inData, regx) ) return;
		
		srcData = inData;
		// Starts at digit 2 to skip the option byte.
		choice = Integer.valueOf(inData.substring(2, 4), 16);
		int cnt = Integer.valueOf(inData.substring(4, 6), 16);
		restData = inData.substring(6);
		
		if( choice == 1 ) {
			resultNormals = new ArrayList<AResultNormal>();
			// The count is one byte (0 to 255). The loop also stops when the input runs out, so a
			// short body gives fewer results than the count says.
			for( int i = 0; i < cnt && restData.length() > 0; i++ ) {
				AResultNormal e = new AResultNormal(restData);
				restData = e.getRestData();
				resultNormals.add(e);
			}
		} else if( choice == 2 ) {
			resultRecords = new ArrayList<AResultRecord>();
			for( int i = 0; i < cnt && restData.length() > 0; i++ ) {
				AResultRecord e = new AResultRecord(restData);
				restData = e.getRestData();
				resultRecords.add(e);
			}
		}
	}
}
