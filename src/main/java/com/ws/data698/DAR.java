/*
 * Maps data access result codes to enum constants and back. Codes 0 to 35 are contiguous, and 255
 * is a separate catch-all. valueofObj turns a received byte into a constant, getValue gives the
 * byte back for encoding, and toJson writes the numeric code as a quoted string. The switch must
 * be kept in step with the constructor arguments by hand.
 */
package com.ws.data698;

import com.ws.utility.Util;

/**
 * DAR，Data Access Result
 */
public enum DAR {
    /**
     * Each constant's argument is its wire code; the numbering follows declaration order up to 35,
     * but lookups rely only on the explicit numbers.
     */
    success(0),
    hardware_failure(1),
    temp_invalid(2),
    refuse_readAndWrite(3),
    object_undefined(4),
    object_int_notConform(5),
    object_notExist(6),
    object_mismatch(7),
    crossBorder(8),
    dataBlocks_unavailable(9),
    subframe_trans_cancelled(10),
    not_subframe_state(11),
    blockWrite_cancel(12),
    noBlockWrite_state(13),
    dataBlock_id_invalid(14),
    password_error(15),
    commuRate_cannotBeChanged(16),
    overTime_year(17),
    daily_over(18),
    rate_num_over(19),
    security_mismatch(20),
    repeated_recharge(21),
    esam_validate(22),
    security_Aut_Failed(23),
    customer_NO_mismatch(24),
    rechargeTimes_error(25),
    purchases_over(26),
    address_exception(27),
    decode_error(28),
    asy_Decode_error(29),
    signal_error(30),
    meter_hangingUp(31),
    time_label_invalid(32),

    /**
     * Codes 33 to 35 continue the contiguous run after 32; no number is skipped.
     */
    request_timeout(33),

    ESAMP1P2_error(34),
    ESAMLC_error(35),

    /**
     * 255 is the only code above 35; the values 36 to 254 have no constant.
     */
    other(255);

    /**
     * Set once by the constructor and never changed, so each constant always reports the same
     * code.
     */
    private int value = 0;

    private DAR(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Decodes a received result byte. Example: 15 returns password_error and 255 returns other.
     */
    public static DAR valueofObj(int value) {
        DAR ret = null;
        switch (value) {
            case 0:
                ret = success;
                break;
            case 1:
                ret = hardware_failure;
                break;
            case 2:
                ret = temp_invalid;
                break;
            case 3:
                ret = refuse_readAndWrite;
                break;
            case 4:
                ret = object_undefined;
                break;
            case 5:
                ret = object_int_notConform;
                break;
            case 6:
                ret = object_notExist;
                break;
            case 7:
                ret = object_mismatch;
                break;
            case 8:
                ret = crossBorder;
                break;
            case 9:
                ret = dataBlocks_unavailable;
                break;
            case 10:
                ret = subframe_trans_cancelled;
                break;
            case 11:
                ret = not_subframe_state;
                break;
            case 12:
                ret = blockWrite_cancel;
                break;
            case 13:
                ret = noBlockWrite_state;
                break;
            case 14:
                ret = dataBlock_id_invalid;
                break;
            case 15:
                ret = password_error;
                break;
            case 16:
                ret = commuRate_cannotBeChanged;
                break;
            case 17:
                ret = overTime_year;
                break;
            case 18:
                ret = daily_over;
                break;
            case 19:
                ret = rate_num_over;
                break;
            case 20:
                ret = security_mismatch;
                break;
            case 21:
                ret = repeated_recharge;
                break;
            case 22:
                ret = esam_validate;
                break;
            case 23:
                ret = security_Aut_Failed;
                break;
            case 24:
                ret = customer_NO_mismatch;
                break;
            case 25:
                ret = rechargeTimes_error;
                break;
            case 26:
                ret = purchases_over;
                break;
            case 27:
                ret = address_exception;
                break;
            case 28:
                ret = decode_error;
                break;
            case 29:
                ret = asy_Decode_error;
                break;
            case 30:
                ret = signal_error;
                break;
            case 31:
                ret = meter_hangingUp;
                break;
            case 32:
                ret = time_label_invalid;
                break;
            case 33:
                ret = request_timeout;
                break;
            case 34:
                ret = ESAMP1P2_error;
                break;
            case 35:
                ret = ESAMLC_error;
                break;

            case 255:
                ret = other;
                break;
            // Any code with no case, such as 36 or 254, falls out with ret still null; callers
            // must handle a null result rather than expect other.
            default:
        }
        return ret;
    }

    public String toJson(){
        // Emits the number, not the constant name: crossBorder becomes "8" with the quotes
        // included.
        return  "\"" + ((Util.isNull(this.value) ? "null" : this.value)) + "\"";
    }

}
