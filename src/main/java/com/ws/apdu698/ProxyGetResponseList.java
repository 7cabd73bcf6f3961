/*
 * Decodes a proxy get response list, type 89 subtype 01, into its PIID-ACD and a list of
 * ProxyGetResult entries. A count byte at offset 6 gives the number of entries. Each entry parses
 * from where the previous one stopped: TSA first, then its own count and AResultNormal items.
 * Whatever follows the last entry goes to attachmentSerial.
 */
package com.ws.apdu698;

import com.ws.Util698.AResultNormal;
import com.ws.data698.BaseData;
import com.ws.data698.PIID_ACD;
import com.ws.data698.TSA;
import com.ws.utility.Util;

import java.util.ArrayList;

public class ProxyGetResponseList extends BaseResponse {

	//PIID-ACD
	private PIID_ACD piid_acd;
	
	//获取结果
	private ArrayList<ProxyGetResult> listProxyGetResult;
	
	public ProxyGetResponseList(String inData){	
		String regx = "^[A-Fa-f0-9]{24,}$";
		
		//判断数据是否合法
		if(!Util.isMatch(inData, regx)){
			return;
		}
		
		apduType = Integer.valueOf(inData.substring(0, 2),16);
		subApduType = Integer.valueOf(inData.substring(2, 4),16);
		if((apduType != 0x89) || (subApduType != 1)){
			return;
		}		
		piid_acd = new PIID_ACD(inData.substring(4, 6));
		
		int size = Integer.valueOf(inData.substring(6, 8),16);
		
		String restData = inData.substring(8);
		
		listProxyGetResult = new ArrayList<ProxyGetResult>();
		for(int i = 0; i < size; i++){
			// If the text runs out before the count is reached, the constructor returns with the
			// entries read so far, and the follow report and time tag stay unset.
			if((null == restData) || (restData.length() <= 0)){
				return;
			}
			ProxyGetResult e = new ProxyGetResult(restData);
			restData = e.getRestData();
			listProxyGetResult.add(e);
		}
		
		//跟随上报信息域 + 时间标签
		this.attachmentSerial(restData);	
	}

	/**
	 * @return the piid_acd
	 */
	public PIID_ACD getPIID_ACD() {
		return piid_acd;
	}

	/**
	 * @return the listProxyGetResult
	 */
	public ArrayList<ProxyGetResult> getProxyGetResult() {
		return listProxyGetResult;
	}
	
	//一个TSA对应的一个或者多个AResultNormal
	public class ProxyGetResult extends BaseData{
		
		public ProxyGetResult(String inData){
			String regx = "^[A-Fa-f0-9]{16,}$";
			
			//判断数据是否合法
			if(!Util.isMatch(inData, regx)){
				return;
			}
			tsa = new TSA(inData);
			
			restData = tsa.getRestData();
			// With fewer than two digits after the TSA, the result list stays null. Otherwise, as
			// in the outer loop, parsing stops early when the text runs out.
			if(restData.length() < 2){
				return;
			}
			int size = Integer.valueOf(restData.substring(0, 2),16);
			
			restData = restData.substring(2);
			
			listAResultNormal = new ArrayList<AResultNormal>();
			for(int i = 0; i <size; i++){
				if((null == restData) || (restData.length() <= 0)){
					return;
				}
				AResultNormal e = new AResultNormal(restData);
				restData = e.getRestData();
				listAResultNormal.add(e);
		    }
		}
		
		//TSA
		private TSA tsa;

		/**
		 * @return the tsa
		 */
		public TSA getTSA() {
			return tsa;
		}

		//AResultNormal列表
		private ArrayList<AResultNormal> listAResultNormal;

		/**
		 * @return the listAResultNormal
		 */
		public ArrayList<AResultNormal> getListAResultNormal() {
			return listAResultNormal;
		}
		
		
	}
}
