/*
 * Holds the result and security data of a connection response and serialises both into one JSON
 * object, delegating to each member's own toJson.
 */
package com.ws.data698;

import com.ws.utility.Util;

/**
 * 连接应答信息
 * SecurityData⇔ＯＣＴＥＴＳＴＲＩＮＧ
 */
public class ConnectResponseInfo {
    private ConnectResult connectResult;
    //OCTETSTRING
    private SecurityData securityData;

    public ConnectResult getConnectResult() {
        return connectResult;
    }

    public void setConnectResult(ConnectResult connectResult) {
        this.connectResult = connectResult;
    }

    public SecurityData getSecurityData() {
        return securityData;
    }

    public void setSecurityData(SecurityData securityData) {
        this.securityData = securityData;
    }
    public String toJson(){
        return "{" +
                "\"connectResult\":" + (Util.isNull(connectResult) ? "\"null\"" : connectResult.toJson()) +
                ",\"securityData\":" + (Util.isNull(securityData) ? "\"null\"" : securityData.toJson()) +
                "}";
    }

}
