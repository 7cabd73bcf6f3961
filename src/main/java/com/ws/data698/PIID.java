/*
 * Converts a one-byte service identifier between its hex form and its parts. The priority is bit
 * 7, bit 6 is zero, and the sequence number is bits 5 to 0.
 */
package com.ws.data698;

import com.ws.utility.Util;

/**
 * PIID
 * <p>
 * 接收 PIID 字段，解析
 * 构造 PIID 字段,组帧
 * <p>
 * bit7	优先级标识
 * bit6	保留
 * bit[5,0]	服务序号
 */
public class PIID {
    private String _value;//piid
    private int seq;
    private int priority;

    public PIID(int seq, int priority) {
        // If either value is out of range, the fields keep their default of 0.
        if ((seq < 0 || seq > 0x3f) ||
                (priority < 0 || priority > 1)) {
            return;
        }
        this.seq = seq;
        this.priority = priority;
    }

    public PIID(String piid) {
        if (null == piid || piid.length() != 2) return;
        int dec = Integer.parseInt(piid, 16);
        String binaryStr = Integer.toBinaryString(dec);
        binaryStr = Util.padLeft(binaryStr, 8, '0');
        priority = Integer.valueOf(binaryStr.substring(0, 1), 2);
        // Bit 6 is skipped. Example: "81" is 10000001, which gives priority 1 and seq 1.
        seq = Integer.valueOf(binaryStr.substring(2, 8), 2);
    }

    public String get_value() {
        return _value;
    }

    public int getSeq() {
        return seq;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        String piid = "";
        String binaryStr = Integer.toBinaryString(priority);
        // Bit 6 is always written as 0. Example: priority 1 and seq 5 give 10000101 = "85".
        binaryStr += "0";
        binaryStr += Util.padLeft(Integer.toBinaryString(seq), 6, '0');
        int piidInt = Integer.valueOf(binaryStr, 2);
        piid = Util.padLeft(Integer.toHexString(piidInt), 2, '0');
        return piid;
    }

    public String toJson() {
        return "\"" + toString() + "\"";

    }
}
