package com.ws.apdu698;

import com.ws.data698.ConnectResult;
import com.ws.data698.PIID_ACD;
import com.ws.data698.SecurityData;
import com.ws.utility.Util;

/**
 * Connect response decoded from its APDU; a wrong type, non-hex input or input that is too short
 * leaves every field at its default.
 */
public class ConnectResponse {

	public ConnectResponse(String apdu) {
		// 73 bytes at least: 82, PIID-ACD, FactoryVersion (32), protocol version, protocol and
		// function conformance (8 and 16), frame sizes, window, APDU size, timeout, result and the
		// SecurityData option byte.
		String regx = "^[A-Fa-f0-9]{146,}$";
		if(!Util.isMatch(apdu, regx) || Integer.valueOf(apdu.substring(0, 2), 16) != APDUType){
			return;
		}
		// SecurityData OPTIONAL: 01, then RN and the signature, each a length byte and its bytes.
		// It is read first, so that one cut short leaves every field at its default.
		String restData = apdu.substring(144);
		SecurityData security = null;
		if(Integer.valueOf(restData.substring(0, 2), 16) == 1){
			security = new SecurityData();
			security.setOptional(1);
			try{
				int n = 4 + Integer.valueOf(restData.substring(2, 4), 16) * 2;
				security.setRN(restData.substring(4, n));
				security.setSignInfo(restData.substring(n + 2, n + 2 + Integer.valueOf(restData.substring(n, n + 2), 16) * 2));
			}catch(StringIndexOutOfBoundsException e){
				return;
			}
		}
		securityData = security;
		piid_acd = new PIID_ACD(apdu.substring(2, 4));
		factoryVersion = apdu.substring(4, 68);
		protocolVer = Integer.valueOf(apdu.substring(68, 72), 16);
		protocolConfor = apdu.substring(72, 88);
		functionConfor = apdu.substring(88, 120);
		serverSendMax = Integer.valueOf(apdu.substring(120, 124), 16);
		serverRecMax = Integer.valueOf(apdu.substring(124, 128), 16);
		serverRecWinMax = Integer.valueOf(apdu.substring(128, 130), 16);
		apduMaxSize = Integer.valueOf(apdu.substring(130, 134), 16);
		timeout = Long.valueOf(apdu.substring(134, 142), 16);
		connectResult = ConnectResult.valueofObj(Integer.valueOf(apdu.substring(142, 144), 16));
	}
	
	//APDU类型
	private final int APDUType = 0x82;
	/*
	 * Method Name: getPDUType
	 * Description: Get APDU Type
	 * Input : None
	 * Output: APDU Type 
	 */
	public int getPDUType(){
		return APDUType;
	}
	
	//PIID_ACD
	private PIID_ACD piid_acd;
	/*
	 * Method Name: setPIID_ACD
	 * Description: Set PIID_ACD
	 * Input : PIID_ACD piid_acd
	 * Output: None
	 */
    public void setPIID_ACD(PIID_ACD piid_acd){
    	this.piid_acd = piid_acd;
    }

	/*
	 * Method Name: getPIID_ACD
	 * Description: Get PIID_ACD
	 * Input : None
	 * Output: PIID_ACD
	 */
    public PIID_ACD getPIID_ACD(){
    	return this.piid_acd;
    }
    
    //厂商版本信息
    private String factoryVersion;
    /*
	 * Method Name: getFactoryVersion
	 * Description: Get FactoryVersion
	 * Input : None
	 * Output: String factoryVersion
	 */
    public String getFactoryVersion(){
    	return this.factoryVersion;
    }
    
    public void setFactoryVersion(String factoryVersion){
    	this.factoryVersion = factoryVersion;
    }
    
    //协商的应用层协议版本号
    private int protocolVer;
    /*
	 * Method Name: setProtocolVer
	 * Description: 设定应用层协议版本号
	 * Input : int protocolVer
	 * Output: None
	 */
    public void setProtocolVer(int protocolVer){
    	this.protocolVer = protocolVer;
    }
    
    /*
	 * Method Name: getProtocolVer
	 * Description: 获取应用层协议
	 * Input : None
	 * Output: int protocolVer
	 */
    public int getProtocolVer(){
    	return this.protocolVer;
    }
    
    //协商的协议一致性块
    private String protocolConfor = "FFFFFFFFFFFFFFFF";
    /*
     * Method Name: setProtocolConfor
     * Description: 设置协议一致性
     * Input : String protocolConfor
	 * Output: None
     */
    public void setProtocolConfor(String protocolConfor){
    	this.protocolConfor = protocolConfor;
    }
    
    /**
     * @return the protocolConfor
     */
    public String getProtocolConfor() {
		return protocolConfor;
	}
	//协商的功能一致性
    private String functionConfor = "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF";
    /*
     * Method Name: setFunctionConfor
     * Description: 设置功能一致性
     * Input : String functionConfor
	 * Output: None
     */
    public void setFunctionConfor(String functionConfor){
    	this.functionConfor = functionConfor;
    }
    
    /**
	 * @return the functionConfor
	 */
	public String getFunctionConfor() {
		return functionConfor;
	}
	
	//服务器可发送的最大帧序号
    private int serverSendMax;
    /*
	 * Method Name: getServerSendMax
	 * Description: 获取服务器可发送的最大帧序号
	 * Input : None
	 * Output: int serverSendMax
	 */
    public int getServerSendMax(){
    	return this.serverSendMax;
    }
    
    public void setServerSendMax(int serverSendMax){
    	this.serverSendMax = serverSendMax;
    }
    
    //服务器可接收的最大帧序号
    private int serverRecMax;
    /*
	 * Method Name: getServerRecMax
	 * Description: 获取服务器可接收的最大帧序号
	 * Input : None
	 * Output: int serverRecMax
	 */
    public int getServerRecMax(){
    	return this.serverRecMax;
    }
    
    public void setServerRecMax(int serverRecMax){
    	this.serverRecMax = serverRecMax;
    }
    
    //服务器可接收的最大分帧字节数（窗口）
    private int serverRecWinMax;
    /*
	 * Method Name: getServerRecWinMax
	 * Description: 获取服务器可接收的最大分帧字节数
	 * Input : None
	 * Output: int serverRecWinMax
	 */
    public int getServerRecWinMax(){
    	return this.serverRecWinMax;
    }
    
    public void setServerRecWinMax(int serverRecWinMax){
    	this.serverRecWinMax = serverRecWinMax;
    }
    
    //客户机可传输应用层APDU最大尺寸
    private int apduMaxSize;
    /*
	 * Method Name: getApduMaxSize
	 * Description: 获取客户机可传输应用层APDU最大尺寸
	 * Input : None
	 * Output: int apduMaxSize
	 */
    public int getApduMaxSize(){
    	return this.apduMaxSize;
    }
    
    public void setApduMaxSize(int apduMaxSize){
    	this.apduMaxSize = apduMaxSize;
    }
    
    //超时时间
    private long timeout;
    /*
	 * Method Name: getTimeout
	 * Description: 获取超时时间
	 * Input : None
	 * Output: long timeout
	 */
    public long getTimeout(){
    	return this.timeout;
    }
    
    public void setTimeout(long timeout){
    	this.timeout = timeout;
    }
    
    //建立应用连接结果
    private ConnectResult connectResult;
    /*
     * Method Name: setConnectResult
     * Description: 设定建立应用连接结果
     * Input: ConnectResult connectResult
     * Output: None
     */
    public void setConnectResult(ConnectResult connectResult){
    	this.connectResult = connectResult;
    }
    
    /*
     * Method Name: getConnectResult
     * Description: 获取建立应用连接结果
     * Input: None
     * Output: ConnectResult
     */
    public ConnectResult getConnectResult(){
    	return this.connectResult;
    }
    
    //安全认证数据
    private SecurityData securityData;
    /**
	 * @param securityData the securityData to set
	 */
	public void setSecurityData(SecurityData securityData) {
		this.securityData = securityData;
	}

	/**
	 * @return the securityData
	 */
	public SecurityData getSecurityData() {
		return securityData;
	}
    
    /*
     * Method Name: toJson
     * Description: 转化为json格式
     * Input: None
     * Output: String
     */
    public String toJson(){
    	return Util.toJson(this);
    }
}
