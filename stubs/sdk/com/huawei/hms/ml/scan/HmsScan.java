/*
 * Stand-in for Huawei HMS Scan Kit's scan result (the kit is not served): the scan type flags and
 * the decoded text, the members the app uses.
 */
package com.huawei.hms.ml.scan;

public class HmsScan {
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 1 << 1;

    public String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }
}
