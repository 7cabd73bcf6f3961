/*
 * Lists the protocol data type tags and their numeric codes. getValue and valueofObj convert
 * between a constant and its tag byte. getSize gives the fixed payload length in bytes for types
 * whose length is implied by the tag, or -1 when the length must be read from the data itself. A
 * parser can combine the two: decode the tag with valueofObj, then ask getSize how many bytes to
 * take.
 */
package com.ws.data698;

import com.ws.utility.Util;

/**
 * Data描述对象类型，协议数据类型
 */
public enum Data {
    /**
     * Tag numbers are not contiguous: 7, 8, 12 to 14, 19 and 29 to 79 have no constant.
     */
    NULL(0), array(1),
    structure(2), bool(3), bit_string(4), double_long(5),
    double_long_unsigned(6), octet_string(9), visible_string(10), UTF8_string(11),
    integer(15), Long(16),
    unsigned(17), long_unsigned(18), long64(20), long64_unsigned(21),
    Enum(22), Float32(23),
    Float64(24), date_time(25),
    date(26), time(27), date_time_s(28), OI(80),
    OAD(81), ROAD(82), OMD(83), TI(84), TSA(85), MAC(86), RN(87),
    Region(88), Scaler_Unit(89), RSD(90), CSD(91),MS(92),SID(93),SID_MAC(94),COMDCB(95),RCSD(96);

    /**
     * The tag byte sent on the wire, fixed per constant by its constructor argument.
     */
    private int value;
    private Data(int value){
        this.value = value;
    }
    public int getValue() {
        return value;
    }

    /**
     *
     * @return > -1:字节长度;<br>
     * -1:不需要确定长度
     */
    public int getSize() {
        // Sizes are in bytes; the matching hex text is twice as long. For example, OAD is 4 bytes,
        // which is 8 hex characters, the same length the OAD string constructor checks for.
        int ret = -1;
        switch (this) {
            // Every variable-length or compound type falls through to -1.
            case NULL:
                // NULL carries no payload, so its size is 0 rather than the -1 meaning "length
                // unknown".
                ret = 0;
                break;
            case Enum:
                ret = 1;
                break;
            case OI:
                ret = 2;
                break;
            case OAD:
                ret = 4;
                break;
            case OMD:
                ret = 4;
                break;
            case TI:
                ret = 3;
                break;
            case Scaler_Unit:
                ret = 2;
                break;
            case COMDCB:
                ret = 5;
                break;
            case bool:
                ret = 1;
                break;
            case Long:
                ret = 2;
                break;
            case long_unsigned:
                ret = 2;
                break;
            case integer:
                ret = 1;
                break;
            case unsigned:
                ret = 1;
                break;
            case double_long:
                ret = 4;
                break;
            case double_long_unsigned:
                ret = 4;
                break;
            case long64:
                ret = 8;
                break;
            case long64_unsigned:
                ret = 8;
                break;
            case Float32:
                ret = 4;
                break;
            case Float64:
                ret = 8;
                break;

            // The date and time types have fixed widths too: date_time takes 10 bytes, date_time_s
            // 7, date 5 and time 3.
            case date_time:
                ret = 10;
                break;
            case date:
                ret = 5;
                break;
            case time:
                ret = 3;
                break;
            case date_time_s:
                ret = 7;
                break;

            default:
        }
        return ret;
    }
    /**
     * Decodes a tag byte. For example, 91 returns CSD and 96 returns RCSD.
     */
    public static Data valueofObj(int value) {
        Data ret = null;
        switch (value) {
            case 0:
                ret = NULL;
                break;
            case 1:
                ret = array;
                break;
            case 2:
                ret = structure;
                break;
            case 3:
                ret = bool;
                break;
            case 4:
                ret = bit_string;
                break;
            case 5:
                ret = double_long;
                break;
            case 6:
                ret = double_long_unsigned;
                break;
            case 9:
                ret = octet_string;
                break;
            case 10:
                ret = visible_string;
                break;
            case 11:
                ret = UTF8_string;
                break;
            case 15:
                ret = integer;
                break;
            case 16:
                ret = Long;
                break;
            case 17:
                ret = unsigned;
                break;
            case 18:
                ret = long_unsigned;
                break;
            case 20:
                ret = long64;
                break;
            case 21:
                ret = long64_unsigned;
                break;
            case 22:
                ret = Enum;
                break;
            case 23:
                ret = Float32;
                break;
            case 24:
                ret = Float64;
                break;
            case 25:
                ret = date_time;
                break;
            case 26:
                ret = date;
                break;
            case 27:
                ret = time;
                break;
            case 28:
                ret = date_time_s;
                break;
            case 80:
                ret = OI;
                break;
            case 81:
                ret = OAD;
                break;
            case 82:
                ret = ROAD;
                break;
            case 83:
                ret = OMD;
                break;
            case 84:
                ret = TI;
                break;
            case 85:
                ret = TSA;
                break;
            case 86:
                ret = MAC;
                break;
            case 87:
                ret = RN;
                break;
            case 88:
                ret = Region;
                break;
            case 89:
                ret = Scaler_Unit;
                break;
            case 90:
                ret = RSD;
                break;
            case 91:
                ret = CSD;
                break;
            case 92:
                ret = MS;
                break;
            case 93:
                ret = SID;
                break;
            case 94:
                ret = SID_MAC;
                break;
            case 95:
                ret = COMDCB;
                break;
            case 96:
                ret = RCSD;
                break;
            // Tags with no constant, such as 7 or 29, return null, so a parser must check before
            // calling getSize.
            default:
        }
        return ret;
    }

    public String toJson(){
        // Writes the tag number in quotes: CSD becomes "91".
        return  "\"" + (Util.isNull(this.value) ? "null" : this.value) + "\"";
    }
}
