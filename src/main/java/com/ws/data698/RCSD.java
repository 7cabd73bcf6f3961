/*
 * Parses a count-prefixed list of column descriptors from hex and encodes it back. The constructor
 * reads a count byte and then builds that many CSDs in turn, each starting at the previous one's
 * restData. It adds each CSD's consumed text to destData, and whatever follows the last CSD
 * becomes restData. toString writes the count and then each CSD's own encoding.
 */
package com.ws.data698;

import com.ws.utility.Util;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * RCSD， SEQUENCE OF CSD
 * <p>
 * 记录型数据 OAD 集合描述符
 *
 */
public class RCSD extends BaseData{

    public RCSD(String data) {
        super();
        String regx = "^[A-Fa-f0-9]{2,}$";
        if (!Util.isMatch(data, regx)) return;
        srcData = data;
        destData += data.substring(0, 2);
        // Example: "0100400002007F" has count 1, so one OAD-type CSD consumes "0040000200" and
        // restData becomes "7F".
        int size = Integer.valueOf(data.substring(0, 2), 16);
        if(size == 0) {
            listCSD = new ArrayList<>();
            restData = data.substring(2);
        }else {
            try {
                String subData = data.substring(2);
                CSD csd = null;
                listCSD = new ArrayList<>();
                for (int i = 0; i < size; ++i) {
                    csd = new CSD(subData);
                    destData += csd.getDestData();
                    // Each descriptor's leftover text is the next one's input, so the order of
                    // parsing matters.
                    subData = csd.getRestData();
                    listCSD.add(csd);
                }
                restData = subData;
            }catch (Exception e){

            }
        }
    }
    private ArrayList<CSD> listCSD;

    public ArrayList<CSD> getListCSD() {
        return listCSD;
    }

    public void setListCSD(ArrayList<CSD> listCSD) {
        this.listCSD = listCSD;
    }
    /**
     * 记录型数据 CSD 的集合，集合成员是由 OAD 或 ROAD 组成的序列
     * @see CSD -00H-OAD；-01H-ROAD
     * Null⇔{Null}
     Null	0
     */
    @Override
    public String toString() {
        if(null == listCSD) return null;
        int size = listCSD.size();
        String ret = Util.padLeft(Integer.toHexString(size), 2, '0');
        // An empty list encodes as just "00".
        if(!ret.equals("00")) {
            Iterator<CSD> it = listCSD.iterator();
            CSD csd;
            while(it.hasNext()) {
                csd = it.next();
                ret = ret.concat(csd.toString());
            }
        }
        // Encoding also replaces destData with the result.
        destData = ret;
        return ret;
    }

    public String toJson() {
        return "\"" + toString() + "\"";

    }
}
