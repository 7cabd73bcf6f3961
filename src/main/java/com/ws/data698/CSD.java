/*
 * Decodes a record column descriptor from the front of a hex string and encodes it back. The first
 * byte picks an OAD (0) or a ROAD (1), which is built from the characters after it. The consumed
 * text goes to destData and the remainder to restData, so a caller can parse the next item from
 * restData.
 */
package com.ws.data698;

import com.ws.utility.Util;

/**
 * 记录型对象属性描述符
 */
public class CSD extends BaseData {

    public CSD(String data) {
        super();
        // At least 10 hex characters are needed: the option byte plus a four-byte OAD. Shorter or
        // non-hex input leaves option at -1, so toString returns null.
        String regx = "^[A-Fa-f0-9]{10,}$";
        if(!Util.isMatch(data, regx)) return;
        srcData = data;
        option = Integer.valueOf(data.substring(0, 2), 16);
        if(0 == option) {
            // Example: "0040000200AB" gives OAD "40000200", destData "0040000200" and restData
            // "AB".
            oad = new OAD(data.substring(2, 10));
            destData = data.substring(0, 10);
            restData = data.substring(10);
        }else if( 1 == option) {
            // A ROAD's length varies, so its own destData and restData decide where this
            // descriptor ends.
            road = new ROAD(data.substring(2));
            if(null != road) {
                destData = data.substring(0, 2).concat(road.getDestData());
                restData = road.getRestData();
            }
        }
    }
    private int option = -1;// int,选择方式，=0-OAD ;=1-ROAD
    private OAD oad;
    private ROAD road;

    public int getOption() {
        return option;
    }

    /**
     *
     * @param option 0-OAD;1-ROAD;
     */
    public void setOption(int option) {
        // Values outside 0..1 are ignored and the previous option is kept.
        if (option > 1 || option < 0) return;
        this.option = option;
    }

    public OAD getOAD() {
        return oad;
    }

    public void setOAD(OAD oad) {
        this.oad = oad;
    }

    public ROAD getROAD() {
        return road;
    }

    public void setROAD(ROAD road) {
        this.road = road;
    }
    /**
     * Null⇔{Null}
        Null	0
     */

    @Override
    public String toString() {
        if(option == -1) return null;
        String ret = Util.padLeft(Integer.toHexString(option), 2, '0');
        if(option == 0) {
            if(null == oad) return null;
            ret += oad.toString();
        }else if(option == 1) {
            if(null == road) return null;
            ret += road.toString();
        } else {
            ret = null;
        }
        return ret;
    }

    public String toJson() {
        if(option == 0){
            return "{" +
                    "\"option\":" + (Util.isNull(option) ? "null" : option) +
                    ",\"oad\":" + (Util.isNull(oad) ? "\"null\"" : oad.toJson()) +
                    "}";
        } else if (option == 1) {
            return "{" +
                    "\"option\":" + (Util.isNull(option) ? "null" : option) +
                    ",\"road\":" + (Util.isNull(road) ? "\"null\"" : road.toJson()) +
                    "}";
        }
        // Any option other than 0 or 1, including -1, yields the bare JSON literal null.
        return "null";
    }
}
