package com.daldevan.basics.view.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.daldevan.android.lib.util.AppUtils;
import com.daldevan.android.lib.util.DensityUtil;
import com.daldevan.android.lib.view.widget.toast.ToastUtils;
import com.daldevan.basics.R;
import com.daldevan.basics.model.Update;
import com.daldevan.basics.utlis.download.DownloadUtil;
import com.daldevan.common.init.DraftUtils;
import com.daldevan.common.utils.DownLoadApk;
import com.daldevan.common.utils.FileUtil;
import com.daldevan.common.utils.PermissionHelper;
import com.daldevan.common.utils.SetTextUtil;

import java.io.File;

public class PopVersionInfoPopWindow extends PopupWindow {

    private Context context;
    private String link;
    private Update update;
    /**
     * Posts to the main looper because DownloadUtil reports failure from OkHttp's thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private PopVersionInfoPopWindow.ViewHolder viewHolder;

    public PopVersionInfoPopWindow(Context context, Update update) {
        this.link = update.link;
        this.context = context;
        this.update = update;
        //无更新直接返回
        if (update.id.isEmpty()) {
            // update.id must be non-null here. This early return leaves viewHolder null and no
            // content view set.
            return;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.basics_pop_version, null);
        viewHolder = new ViewHolder(contentView);
        viewHolder.tvAppVersionCode.setText("V " + update.version);
        SetTextUtil.setText(viewHolder.tvVersionContent, update.describeText);
        viewHolder.tvVersionContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        // A forced update hides cancel, so the update cannot be skipped from this popup.
        if (update.isUpdate == 1) {
            viewHolder.tvCancel.setVisibility(View.GONE);
            viewHolder.tvForceUpdate.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvCancel.setVisibility(View.VISIBLE);
            viewHolder.tvForceUpdate.setVisibility(View.GONE);
        }

        // When an APK for this version and sign already exists, cancel is hidden even for optional
        // updates and the button offers installation.
        FileUtil.isExistsNewApk(update.version, update.sign, apkExists -> {
            if (apkExists) {
                viewHolder.tvUpdate.setText("\u5e94\u7528\u5df2\u4e0b\u8f7d\uff0c\u70b9\u51fb\u5b89\u88c5");
                viewHolder.tvCancel.setVisibility(View.GONE);
            } else {
                viewHolder.tvUpdate.setText("\u7acb\u5373\u66f4\u65b0");
            }
        });

        // Permission is requested on every tap. Only the granted path continues, with force false
        // so that a missing APK starts a download.
        viewHolder.tvUpdate.setOnClickListener(v -> PermissionHelper.INSTANCE.request(context, new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                checkApkValid(false);
            }

            @Override
            public void onDenied() {
                ToastUtils.show("\u6743\u9650\u7533\u8bf7\u5931\u8d25");
            }
        }, "STORAGE"));
        viewHolder.tvCancel.setOnClickListener(v -> {
            // Records this version through setIgnoreVersion before closing.
            DraftUtils.INSTANCE.setIgnoreVersion(update.version);
            this.dismiss();
        });

        // Shows the installed version next to the offered one.
        SetTextUtil.setText(viewHolder.tvOldVersion, AppUtils.getAppVersionName(context));
        SetTextUtil.setText(viewHolder.tvNewVersion, update.version);

        //显示PopupWindow
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setClippingEnabled(false);
        // A forced-update window is not focusable, so the back key does not dismiss it.
        setFocusable(update.isUpdate == 0);
        setBackgroundDrawable(new ColorDrawable(0xb00000));

        // Touches that no child view consumes are swallowed by the content view.
        contentView.setOnTouchListener((v, event) -> true);
    }

    /**
     * force is true only after a finished download; in that case a missing file shows a toast
     * rather than starting another download.
     */
    private void checkApkValid(boolean force) {
        FileUtil.isExistsNewApk(update.version, update.sign, apkExists -> {
            if (apkExists) {
                // Installs the file at the same path that downloadForeground writes to.
                AppUtils.installApk(context, FileUtil.daldevanApkFile(update.version));
            } else {
                if (force) {
                    ToastUtils.show("\u4e0b\u8f7d\u5e94\u7528\u7a0b\u5e8f\u5931\u8d25\u8bf7\u91cd\u8bd5");
                } else {
                    toDownload();
                }
            }
        });
    }

    private void toDownload() {
        if (update.isUpdate == 0) {
            //可选更新，后台下载
            downloadBackground();
            this.dismiss();
        } else {
            // Swaps the update button for the progress row during the foreground download.
            viewHolder.rlForceUpdate.setVisibility(View.VISIBLE);
            viewHolder.tvUpdate.setVisibility(View.GONE);
            downloadForeground();
        }
    }

    /**
     * 后台异步更新
     */
    private void downloadBackground() {
        new DownLoadApk(context, link, update.version, update.sign);
        ToastUtils.show("\u540e\u53f0\u6b63\u5728\u4e0b\u8f7d\u5e94\u7528\u7a0b\u5e8f");
    }

    /**
     * 前台更新
     */
    private void downloadForeground() {
        final File file = FileUtil.daldevanApkFile(update.version);
        // The track runs from 26 dp up to the background width minus 100 dp. The measured width is
        // 0 if the background image has not been laid out yet.
        final int allWidth = viewHolder.ivVersionBg.getMeasuredWidth() - DensityUtil.dip2px(context, 100);
        final int startWidth = DensityUtil.dip2px(context, 26);
        DownloadUtil.download(link, file, new DownloadUtil.OnResult() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {
                // View changes must run on the main thread; this resets the progress bar to its
                // start width and restores the update button.
                handler.post(() -> {
                    ToastUtils.show("\u4e0b\u8f7d\u5e94\u7528\u7a0b\u5e8f\u5931\u8d25\u8bf7\u91cd\u8bd5");
                    FileUtil.deleteLastVersionApk(update.version);
                    viewHolder.tvProgress.setWidth(startWidth);
                    viewHolder.rlForceUpdate.setVisibility(View.GONE);
                    viewHolder.tvUpdate.setVisibility(View.VISIBLE);
                });

                // Runs directly on the calling thread, not through the handler.
                if (file.exists()) {
                    file.delete();
                }
            }

            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                if (!done) {
                    // Example: 5,000,000 of 20,000,000 bytes gives 25. With startWidth 78 px and
                    // allWidth 978 px the bar becomes 78 + 25 * 900 / 100 = 303 px. A
                    // contentLength of 0 throws ArithmeticException.
                    int progress = (int) (bytesRead * 100 / contentLength);
                    int progressWidth = (startWidth + progress * (allWidth - startWidth) / 100);
                    // Both the layout params and the TextView width are set so the bar resizes on
                    // the next layout.
                    viewHolder.tvProgress.getLayoutParams().width = progressWidth;
                    viewHolder.tvProgress.setWidth(progressWidth);
                    viewHolder.tvProgress.setText(progress + "%");
                } else {
                    viewHolder.rlForceUpdate.setVisibility(View.GONE);
                    viewHolder.tvUpdate.setVisibility(View.VISIBLE);
                    viewHolder.tvUpdate.setText("\u5e94\u7528\u5df2\u4e0b\u8f7d\uff0c\u70b9\u51fb\u5b89\u88c5");
                    // force true, so a missing file ends with a toast instead of looping back into
                    // a download.
                    checkApkValid(true);
                }
            }
        });
    }

    /**
     * Holds the views looked up once from the basics_pop_version layout.
     */
    public static class ViewHolder {
        ImageView ivVersionBg;
        TextView tvCancel;
        TextView tvFindVersion;
        TextView tvAppVersionCode;
        TextView tvVersionContent;
        TextView tvUpdate;
        TextView tvOldVersion;
        TextView tvForceUpdate;
        TextView tvNewVersion;
        View viewAllProgress;
        TextView tvProgress;
        RelativeLayout rlForceUpdate;

        public ViewHolder(View view) {
            this.ivVersionBg = view.findViewById(R.id.iv_version_bg);
            this.tvCancel = view.findViewById(R.id.tv_cancel);
            this.tvFindVersion = view.findViewById(R.id.tv_find_version);
            this.tvAppVersionCode = view.findViewById(R.id.tv_app_version_code);
            this.tvVersionContent = view.findViewById(R.id.tv_version_content);
            this.tvUpdate = view.findViewById(R.id.tv_update);
            this.tvOldVersion = view.findViewById(R.id.tv_old_version);
            this.tvForceUpdate = view.findViewById(R.id.tv_force_update);
            this.tvNewVersion = view.findViewById(R.id.tv_new_version);
            this.viewAllProgress = view.findViewById(R.id.view_all_progress);
            this.tvProgress = view.findViewById(R.id.tv_progress);
            this.rlForceUpdate = view.findViewById(R.id.rl_force_update);
        }
    }


}
