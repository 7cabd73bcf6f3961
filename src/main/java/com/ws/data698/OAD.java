/*
 * Parses and builds object attribute descriptors: a 2-byte OI, a 1-byte attribute and a 1-byte
 * index. One constructor splits an 8-digit hex string. The others take the fields directly, and
 * one of them packs a sub-attribute and a feature into the attribute byte. toString validates the
 * fields, writes the hex and caches it as _value.
 */
package com.ws.data698;

import com.ws.utility.Util;

/**
 * <p>
 * 对象属性描述符  OAD
 * <p>
 * 测量点号属性特征  attribute property 属性
 * [0x00,0xFF]
 * <p>
 * 测量点号属性特征 sub-attribute property 子属性
 * [0x00,0x1f],{0*,1+}
 * <p>
 * 测量点号属性特征 feature 特征
 * [0x00,0x07]
 * <p>
 * 测量点号一个属性的多条记录特征 index 索引
 * [0x00,0xff]
 */
public class OAD {
    private String _value;
    private String _OI;
    private int _property;
    private int _subProperty;
    private int _feature;
    private int _index;

    /**
     * inData 16进制字符串
     */
    public OAD(String inData) {
        String regx = "^[A-Fa-f0-9]{8}$";
        // Input other than exactly 8 hex digits leaves every field unset, so toString later
        // returns null.
        if (!Util.isMatch(inData, regx)) return;
        _value = inData;
        _OI = inData.substring(0, 4);
        // Example: "40000200" gives OI "4000", property 2 and index 0.
        _property = Integer.parseInt(inData.substring(4, 6), 16);
        _index = Integer.parseInt(inData.substring(6, 8), 16);
    }

    public OAD(String OI, int property, int index) {
        _OI = OI;
        _property = property;
        _index = index;
    }

    public OAD(String OI, int subProperty, int feature, int index) {
        this._OI = OI;
        this._subProperty = subProperty;
        this._feature = feature;
        this._index = index;

        // The feature fills the high 3 bits and the sub-attribute the low 5. Example: subProperty
        // 2 and feature 1 give "001" + "00010" = 0x22 = 34.
        String subPropertyBinary = Util.padLeft(Integer.toBinaryString(_subProperty), 5, '0');
        String featureBinary = Util.padLeft(Integer.toBinaryString(feature), 3, '0');
        String propertyBinary = featureBinary.concat(subPropertyBinary);
        _property = Integer.valueOf(propertyBinary, 2);
    }

    public String get_value() {
        return _value;
    }

    public String get_OI() {
        return _OI;
    }

    public int getProperty() {
        return _property;
    }
    public int getSubProperty() {
        return _subProperty;
    }


    public int get_feature() {
        return _feature;
    }

    public int getIndex() {
        return _index;
    }


    /**
     * OI(2字节) + 属性(1字节) + 索引(1字节)，结果取16进制
     */
    @Override
    public String toString() {
        // Needs a 4-character OI and a property and index each within one byte; otherwise it
        // returns null.
        if (null == _OI || _OI.length() != 4 || (_property < 0 || _property > 0xff) || (_index < 0 || _index > 0xff)) {
            return null;
        }
        String oad = _OI + Util.padLeft(Integer.toHexString(_property), 2, '0');
        oad += Util.padLeft(Integer.toHexString(_index), 2, '0');
        _value = oad;
        return oad;
    }

    public String toJson() {
        // When toString returns null, string concatenation yields the quoted text "null".
        return "\"" + toString() + "\"";

    }
}
