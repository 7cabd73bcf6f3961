/*
 * Parses and builds object method descriptors: a 2-byte OI, a 1-byte method number and a 1-byte
 * operation mode, all as hex. The string constructor splits the 8 digits. The others take the
 * fields, with mode defaulting to 0. toString rebuilds the hex and caches it in _value.
 */
package com.ws.data698;

import com.ws.utility.Util;

/**
 * 对象操作描述符  OMD
 * <p>
 * 解析及组帧
 */
public class OMD {
    private String _value;
    private String OI; //操作数据对应的OI
    private int funcFlag;   //操作的方法标记
    private int mode;   //操作模式

    /**
     * inData 16进制字符串
     */
    public OMD(String inData) {
        String regx = "^[A-Fa-f0-9]{8}$";
        // Input that is not exactly 8 hex digits leaves OI null, so toString returns null.
        if (!Util.isMatch(inData, regx)) return;
        _value = inData;
        OI = inData.substring(0, 4);
        funcFlag = Integer.valueOf(inData.substring(4, 6), 16);
        mode = Integer.valueOf(inData.substring(6, 8), 16);
    }

    public OMD(String OI, int funcFlag) {
        this.mode = 0;
        this.OI = OI;
        this.funcFlag = funcFlag;
    }

    public OMD(String OI, int funcFlag, int mode) {
        this.OI = OI;
        this.funcFlag = funcFlag;
        this.mode = mode;
    }

    public String get_value() {
        return _value;
    }

    public String getOI() {
        return OI;
    }

    public int getFuncFlag() {
        return funcFlag;
    }

    public int getMode() {
        return mode;
    }


    @Override
    public String toString() {
        String ret = null;
        String regx = "^[A-Fa-f0-9]{4}$";
        // Requires a 4-hex-digit OI, a method number above 0 and a mode of 0 or more.
        if (
                Util.isMatch(OI, regx) &&
                        (funcFlag > 0) &&
                        (mode >= 0)
        ) {
            ret = OI;
            ret = ret.concat(Util.padLeft(Integer.toHexString(funcFlag), 2, '0'));
            // Example: OI "5000", funcFlag 3 and mode 0 give "50000300".
            ret = ret.concat(Util.padLeft(Integer.toHexString(mode), 2, '0'));
            this._value = ret;
            return ret;
        } else {
            return null;
        }
    }


}
