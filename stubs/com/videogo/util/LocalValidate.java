/*
 * Stand-in for the EZVIZ SDK's local input checks: a device serial number must be given and made
 * of letters and digits only.
 */
package com.videogo.util;

import com.videogo.exception.BaseException;

public class LocalValidate {
    public static final int SERIAL_NO_EMPTY = 410026;
    public static final int SERIAL_NO_INVALID = 410027;

    public void localValidatSerialNo(String serialNo) throws BaseException {
        if (serialNo == null || serialNo.isEmpty()) {
            throw new BaseException("serial number is empty", SERIAL_NO_EMPTY);
        }
        for (int i = 0; i < serialNo.length(); i++) {
            char c = serialNo.charAt(i);
            if (!(c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z')) {
                throw new BaseException("serial number has a character other than a letter or digit", SERIAL_NO_INVALID);
            }
        }
    }
}
