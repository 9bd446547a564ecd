/*
 * Downloads a URL into a file asynchronously, and can read a remote file's size with a HEAD
 * request. download derives a client with 300-second timeouts and BASIC logging. It also adds an
 * interceptor that wraps each response body in ProgressResponseBody, so the chunked copy into the
 * file reports progress as it reads. onSuccess and onFailure are called from OkHttp's callback
 * thread, so callers that touch views must move to the main thread themselves.
 */
package com.daldevan.basics.utlis.download;

import com.daldevan.android.lib.provider.ProviderManger;
import com.daldevan.common.view.Function1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 说明: 下载工具
 */

public class DownloadUtil {

    /**
     * Returns the enqueued Call so the caller can cancel it. Returns null if setting up the client
     * or request throws, and in that case onFailure has already been called.
     */
    public static Call download(String url, final File file, final OnResult onResult) {
        try {
            OkHttpClient okHttpClient = ProviderManger.getInstance().build(IDaldeVanHttpService.class).getDaldeVanOkHttpClient(
                    300, 300, 300, HttpLoggingInterceptor.Level.BASIC,
                    new Interceptor[]{
                            chain -> {
                                // This application interceptor wraps the body, so reads through it
                                // report progress to onResult; onResponse reports a failed read.
                                Response response = chain.proceed(chain.request());
                                return response.newBuilder().body(
                                        new ProgressResponseBody(response.body(), new UIProgressResponseListener() {
                                            @Override
                                            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                                                onResult.onUIResponseProgress(bytesRead, contentLength, done);
                                            }

                                            @Override
                                            public void onFail() {
                                            }
                                        })).build();
                            }
                    });

            Call call = okHttpClient.newCall(new Request.Builder().url(url).build());
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    onResult.onFailure();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Only status 200 counts as success. OkHttp follows redirects by default, so a
                    // redirect ending in 200 succeeds, while a 206 or 304 goes to the failure
                    // branch.
                    if (response.code() == 200) {
                        InputStream is = null;
                        byte[] buf = new byte[2048];
                        int len = 0;
                        FileOutputStream fos = null;

                        try {
                            is = response.body().byteStream();
                            // Creates or truncates the target file. A missing parent directory
                            // throws FileNotFoundException, which the catch below handles like any
                            // other copy error.
                            fos = new FileOutputStream(file);

                            // Each read goes through the progress wrapper; read returns -1 at the
                            // end of the body.
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                            }
                            fos.flush();
                        } catch (IOException e) {
                            onResult.onFailure();
                            e.printStackTrace();
                            // The partial file is removed so a truncated download is not left
                            // behind. The finally block still runs before the return.
                            file.delete();
                            return;
                        } finally {
                            try {
                                // Closing the body releases the connection, and the stream and
                                // file are closed afterwards.
                                response.body().close();
                                if (is != null) {
                                    is.close();
                                }
                                if (fos != null) {
                                    fos.close();
                                }
                            } catch (IOException e) {
                                onResult.onFailure();
                                e.printStackTrace();
                                // A close error skips onSuccess even though the data was already
                                // flushed, and the file is not deleted on this path.
                                return;
                            }
                        }
                        onResult.onSuccess();
                    } else {
                        // The response is closed before reporting failure, so the connection is
                        // released.
                        response.close();
                        onResult.onFailure();
                    }
                }
            });
            return call;

        } catch (Exception e) {
            // Reached when the service lookup, client building or an invalid URL in
            // Request.Builder throws.
            e.printStackTrace();
            onResult.onFailure();
            return null;
        }
    }


    /**
     * @action 发送HEAD请求，从返回的HEADER信息中获得总文件大小
     */
    public static void getOriginFileSize(final String url, final Function1<Long> successCallBack, final Function1<IOException> failureCallBack) {

        try {
            // Debug builds log at BODY level, although a HEAD response carries no body to show.
            ProviderManger.getInstance().build(IDaldeVanHttpService.class)
                    .getDaldeVanOkHttpClient(HttpLoggingInterceptor.Level.BODY)
                    .newCall(new Request.Builder().url(url).head().build())
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // Either callback may be null; a null callback is simply skipped.
                            if (failureCallBack != null) {
                                failureCallBack.call(e);
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            try {
                                // A missing header makes get return null, and Long.parseLong(null)
                                // throws NumberFormatException. Chunked responses usually have no
                                // Content-Length. For example, "Content-Length: 1048576" yields
                                // 1048576.
                                long size = Long.parseLong(response.headers().get("Content-Length"));
                                response.close();
                                if (successCallBack != null) {
                                    successCallBack.call(size);
                                }
                            } catch (NullPointerException | NumberFormatException ignored) {
                                // On a missing or malformed header, neither callback is called.
                                response.close();
                            }
                        }
                    });
        } catch (Exception e) {
            // Only printed; neither callback runs when the request cannot be built or enqueued.
            e.printStackTrace();
        }


    }


    /**
     * onFailure is reached from several paths: request failure, a non-200 status, a failed copy
     * and errors while closing streams.
     */
    public interface OnResult {

        void onSuccess();

        void onFailure();

        /**
         * bytesRead and contentLength come from ProgressResponseBody, and done marks the end of
         * the body.
         */
        void onUIResponseProgress(long bytesRead, long contentLength, boolean done);
    }

}
