/*
 * Callback contract for download progress, with bytes read, total length and a completion flag,
 * plus failure.
 */
package com.daldevan.basics.utlis.download;

public interface ProgressResponseListener {
    void onResponseProgress(long bytesRead, long contentLength, boolean done);

    void onFail();
}
