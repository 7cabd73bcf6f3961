/*
 * Converts a one-byte service identifier with an access-request flag between its hex form and its
 * parts. The priority is bit 7, the requestACD flag is bit 6, and the sequence number is bits 5 to
 * 0. The string constructor keeps the raw hex in _value.
 */
package com.ws.data698;

import com.ws.utility.Util;

/**
 * PIID-ACD
 * <p>
 * 接收 PIID-ACD 字段，解析
 * 构造 PIID-ACD 字段,组帧
 * <p>
 * bit7	优先级标识
 * bit6	请求访问标识
 * bit[5,0]	服务序号
 */
public class PIID_ACD {
    private String _value;//piid-acd
    private int seq;
    private int requestACD;
    private int priority;

    public PIID_ACD(int seq, int requestACD, int priority) {
        // If any value is out of range, all fields stay 0.
        if ((seq < 0 || seq > 0x3f) ||
                (requestACD < 0 || requestACD > 1) ||
                (priority < 0 || priority > 1)) {
            return;
        }
        this.seq = seq;
        this.requestACD = requestACD;
        this.priority = priority;
    }

    public PIID_ACD(String piid_acd) {
        if (null == piid_acd || piid_acd.length() != 2) return;
        _value = piid_acd;
        // Two characters that are not hex make parseInt throw NumberFormatException.
        int dec = Integer.parseInt(piid_acd, 16);
        String binaryStr = Integer.toBinaryString(dec);
        binaryStr = Util.padLeft(binaryStr, 8, '0');
        priority = Integer.valueOf(binaryStr.substring(0, 1), 2);
        requestACD = Integer.valueOf(binaryStr.substring(1, 2), 2);
        // Example: "C3" is 11000011, which gives priority 1, requestACD 1 and seq 3.
        seq = Integer.valueOf(binaryStr.substring(2, 8), 2);
    }

    public String get_value() {
        return _value;
    }

    public int getSeq() {
        return seq;
    }

    public int getRequestACD() {
        return requestACD;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        String piid_ACD = "";

        String binaryStr = Integer.toBinaryString(priority);
        // priority and requestACD must be 0 or 1, so each adds exactly one binary digit and the
        // string stays 8 bits.
        binaryStr += Integer.toBinaryString(requestACD);
        binaryStr += Util.padLeft(Integer.toBinaryString(seq), 6, '0');


        int piidInt = Integer.valueOf(binaryStr, 2);
        piid_ACD = Util.padLeft(Integer.toHexString(piidInt), 2, '0');

        return piid_ACD;
    }

    public String toJson() {
        return  "\"" + toString() + "\"";

    }
}
