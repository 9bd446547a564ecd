/*
 * Wraps an OkHttp response body so that reading it reports progress. Type and length come from the
 * wrapped body; source() builds a buffered source only once, over a forwarding source that counts
 * bytes on each read and calls the listener. On a read error, onFail runs before the error is
 * rethrown.
 */
package com.daldevan.basics.utlis.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * A response body that tells the listener how many bytes have been read so far (done at the
 * end of the body) and onFail when reading fails.
 */
public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final ProgressResponseListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressResponseListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The source is made once and reused, so the running total lives with it across reads.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead;
                    try {
                        bytesRead = super.read(sink, byteCount);
                    } catch (IOException e) {
                        listener.onFail();
                        throw e;
                    }
                    // A read of -1 marks the end and adds nothing; contentLength() can be -1 when
                    // the length is unknown, and the listener gets it as is.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    listener.onResponseProgress(totalBytesRead, contentLength(), bytesRead == -1);
                    return bytesRead;
                }
            });
        }
        return bufferedSource;
    }
}
