/*
 * All work starts in the constructor: the callback from FileUtil either installs the file at once
 * or calls download. download posts a progress notification, and DownloadUtil's callbacks update
 * it, then cancel it and either install the apk or show a failure toast.
 */
package com.daldevan.common.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.daldevan.android.lib.util.AppUtils;
import com.daldevan.android.lib.view.widget.toast.ToastUtils;
import com.daldevan.basics.utlis.download.DownloadUtil;

import java.io.File;

/**
 * Downloads the app's apk of a version in the background, with its progress in the notification
 * bar, and offers to install it when it is there. An apk of that version already downloaded
 * whose MD5 is sign is installed without downloading again.
 */
public class DownLoadApk {

    private static final String CHANNEL_ID = "apk_download";
    private static final int NOTIFICATION_ID = 0x2a9;

    private final Context context;
    /**
     * Success and failure work is posted here so it runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NotificationManager manager;
    private NotificationCompat.Builder builder;
    /**
     * -1 lets the first report, even 0%, update the notification.
     */
    private int lastProgress = -1;

    public DownLoadApk(Context context, String url, String version, String sign) {
        // The application context keeps the download from holding the caller's activity.
        this.context = context.getApplicationContext();
        final File file = FileUtil.daldevanApkFile(version);
        FileUtil.isExistsNewApk(version, sign, exists -> {
            if (exists) {
                AppUtils.installApk(this.context, file);
            } else {
                download(url, file);
            }
        });
    }

    private void download(String url, final File file) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; on earlier versions NotificationCompat ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW));
        }
        builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(AppUtils.getAppName(context))
                .setContentText("正在下载")
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false);
        manager.notify(NOTIFICATION_ID, builder.build());
        DownloadUtil.download(url, file, new DownloadUtil.OnResult() {
            @Override
            public void onSuccess() {
                handler.post(() -> {
                    manager.cancel(NOTIFICATION_ID);
                    AppUtils.installApk(context, file);
                });
            }

            @Override
            public void onFailure() {
                // A failed download leaves no partial file at the version's path.
                if (file.exists()) {
                    file.delete();
                }
                handler.post(() -> {
                    manager.cancel(NOTIFICATION_ID);
                    ToastUtils.show("下载应用程序失败请重试");
                });
            }

            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                // E.g. 2,500,000 of 10,000,000 bytes gives 25; an unknown length (0 or less) gives
                // 0.
                int progress = contentLength > 0 ? (int) (bytesRead * 100 / contentLength) : 0;
                // A notification is posted only when the whole percent changes, not for each
                // chunk; the final done report is skipped, as onSuccess cancels the notification.
                if (!done && progress != lastProgress) {
                    lastProgress = progress;
                    builder.setProgress(100, progress, false).setContentText(progress + "%");
                    manager.notify(NOTIFICATION_ID, builder.build());
                }
            }
        });
    }
}
