package com.daldevan.basics.utlis.download;

import android.os.Handler;
import android.os.Looper;

/**
 * A ProgressResponseListener whose progress arrives on the main thread (onUIResponseProgress);
 * onFail is called on the thread that read the body.
 */
public abstract class UIProgressResponseListener implements ProgressResponseListener {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onResponseProgress(final long bytesRead, final long contentLength, final boolean done) {
        handler.post(() -> onUIResponseProgress(bytesRead, contentLength, done));
    }

    public abstract void onUIResponseProgress(long bytesRead, long contentLength, boolean done);
}
