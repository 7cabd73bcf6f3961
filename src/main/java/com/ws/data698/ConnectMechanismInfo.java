/*
 * Maps the numeric connection authentication mechanism codes 0 to 3 to enum constants and back.
 * valueofObj decodes a received code, and toJson writes the code as a quoted number.
 */
package com.ws.data698;

import com.ws.utility.Util;

/**
 * 连接认证机制信息
 */
public enum ConnectMechanismInfo {
    //0-无安全认证；
    //1-基于口令的明文认证；
    //2-基于对称密钥的密文认证；
    //3-基于数字签名的密文认证。
    _NullSecurity(0),_PasswordSecurity(1),_SymmetrySecurity(2),_SignatureSecurity(3);

    private int value = 0;

    private ConnectMechanismInfo(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
    public static ConnectMechanismInfo valueofObj(int value) {
        ConnectMechanismInfo ret = null;
        // Codes outside 0..3 hit the default branch and return null, so callers must check the
        // result.
        switch (value) {
            case 0:
                ret = _NullSecurity;
                break;
            case 1:
                ret = _PasswordSecurity;
                break;
            case 2:
                ret = _SymmetrySecurity;
                break;
            case 3:
                ret = _SignatureSecurity;
                break;
            default:

        }
        return ret;
    }
    public String toJson(){
        // Writes the numeric code, not the constant name: _SymmetrySecurity becomes "2" in quotes.
        return "\"" + (Util.isNull(value) ? "null" : value) + "\"";
    }
}
