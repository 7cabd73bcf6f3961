/*
 * Encodes a meter-set choice as hex. The constructor stores the choice kind and its payload object
 * together, or leaves both unset if either is null. toString writes the kind as one byte and then
 * appends the payload's own encoding. The payload must be the inner sequence class that matches
 * the kind; the cast in toString depends on it.
 */
package com.ws.data698;

import com.ws.utility.Util;

import java.util.ArrayList;

/**
 * CHOICE
 * <p>
 * MS 总结对象属性
 */
public class MS {
    private _MS ms;
    private Object obj;

    public MS(_MS ms, Object obj) {
        // If either argument is null, both fields stay null and toString returns null.
        if ((null == ms) || (null == obj)) return;
        this.ms = ms;
        this.obj = obj;
    }

    @Override
    public String toString() {
        String ret = null;
        if ((null == ms) || (null == obj)) return ret;
        int option = ms.getValue();
        ret = Util.padLeft(Integer.toHexString(option), 2, '0');
        // A payload of the wrong class for the chosen kind throws ClassCastException at the cast.
        switch (ms) {
            case users_type: {
                Sequence2 s2 = (Sequence2) obj;
                ret += s2.toString();
                break;
            }
            case users_address: {
                Sequence3 s3 = (Sequence3) obj;
                ret += s3.toString();
                break;
            }
            case configs_seq: {
                Sequence4 s4 = (Sequence4) obj;
                ret += s4.toString();
                break;
            }
            case uesrs_type_region: {
                Sequence5 s5 = (Sequence5) obj;
                ret += s5.toString();
                break;
            }
            // For these kinds only the one-byte option is written. Example: all_meters encodes as
            // "01".
            case no_meter:
                break;
            case all_meters:
                break;
            case users_address_region:
                break;
            case configs_seq_region:
                break;
            default:
                ret = null;
        }
        return ret;
    }

    /**
     * Choice numbers 0 to 7, written as the first byte of the encoding.
     */
    public enum _MS {
        no_meter(0), all_meters(1),
        users_type(2), users_address(3), configs_seq(4),
        uesrs_type_region(5), users_address_region(6), configs_seq_region(7);

        private int value = 0;

        private _MS(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    public class Sequence1 {

    }

    public class Sequence2 {
        private ArrayList<String> lists;  //long-unsigned

        /**
         * Writes a count byte, then for each entry a 1-based index byte and the entry padded to 2
         * hex digits. Example: entries "3" and "5" give "02" + "0103" + "0205" = "0201030205".
         */
        @Override
        public String toString() {
            String ret = null;
            ret = Util.padLeft(Integer.toHexString(lists.size()), 2, '0');
            for (int i = 0; i < lists.size(); i++) {
                ret += Util.padLeft(Integer.toHexString(i + 1), 2, '0');
                ret += Util.padLeft(lists.get(i), 2, '0');
            }
            return ret;
        }
    }

    public class Sequence3 {
        private ArrayList<TSA> lists;    //array TSA

        @Override
        public String toString() {
            String ret = null;
            ret = Util.padLeft(Integer.toHexString(lists.size()), 2, '0');
            // Same layout as Sequence2, except that each element is written by TSA.toString.
            for (int i = 0; i < lists.size(); i++) {
                ret += Util.padLeft(Integer.toHexString(i + 1), 2, '0');
                ret += lists.get(i).toString();
            }
            return ret;
        }
    }

    public class Sequence4 {
        private ArrayList<String> lists;  //long-unsigned

        @Override
        public String toString() {
            String ret = null;
            ret = Util.padLeft(Integer.toHexString(lists.size()), 2, '0');
            for (int i = 0; i < lists.size(); i++) {
                ret += Util.padLeft(Integer.toHexString(i + 1), 2, '0');
                // Entries are padded to 4 hex digits, matching a two-byte long-unsigned value.
                ret += Util.padLeft(lists.get(i), 4, '0');
            }
            return ret;
        }
    }

    public class Sequence5 {
        private ArrayList<Region> lists;    //array Region

        @Override
        public String toString() {
            String ret = null;
            ret = Util.padLeft(Integer.toHexString(lists.size()), 2, '0');
            for (int i = 0; i < lists.size(); i++) {
                ret += Util.padLeft(Integer.toHexString(i + 1), 2, '0');
                // Each Region is written by its own toString after the index byte.
                ret += lists.get(i).toString();
            }
            return ret;
        }
    }

    public class Sequence6 {

    }

    public class Sequence7 {

    }
}
