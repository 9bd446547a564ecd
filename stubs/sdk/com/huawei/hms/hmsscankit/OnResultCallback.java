/*
 * Stand-in for Huawei HMS Scan Kit's scan result callback (the kit is not served).
 */
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
