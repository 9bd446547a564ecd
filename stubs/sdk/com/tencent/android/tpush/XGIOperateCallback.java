/*
 * Stand-in for Tencent push (TPNS) operation callback (the push service is not served).
 */
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
