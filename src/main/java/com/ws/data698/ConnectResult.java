/*
 * Maps connection result codes 0 to 5 and 255 to enum constants and back. valueofObj decodes a
 * received byte, and toJson emits the numeric code in quotes.
 */
package com.ws.data698;

import com.ws.utility.Util;

/**
 * 连接结果，应用连接建立结果类型
 */
public enum ConnectResult {
    //0.允许连接；
    //1.口令错误；
    //2.对称解密错误；
    //3.非对称解密错误；
    //4.签名错误；
    //5.协议版本不匹配；
    //255.其它错误。
    allow_connect(0), pwd_error(1), sym_decode_err(2), asy_decode_err(3),
    signature_err(4), ver_not_match(5),others_err(255);

    private int value = 0;

    private ConnectResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear lookup over the same numbers passed to the constructors; a new constant also needs a
     * case here or it can never be decoded.
     */
    public static ConnectResult valueofObj(int value) {
        ConnectResult ret = null;
        switch (value) {
            case 0:
                ret = allow_connect;
                break;
            case 1:
                ret = pwd_error;
                break;
            case 2:
                ret = sym_decode_err;
                break;
            case 3:
                ret = asy_decode_err;
                break;
            case 4:
                ret = signature_err;
                break;
            case 5:
                ret = ver_not_match;
                break;
            case 255:
                ret = others_err;
                break;
            // Codes 6 to 254 have no constant, so they return null rather than others_err.
            default:

        }
        return ret;
    }
    public String toJson(){
        // Writes the code, not the name: others_err becomes "255" in quotes.
        return "\"" + (Util.isNull(value) ? "null" : value) + "\"";
    }
}
