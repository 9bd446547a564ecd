/*
 * A dialog that switches the server addresses the app uses: the default API, OSS and H5 bases. It
 * offers four preset sets, the values typed into three fields, or a download of a debug APK. On
 * create it fills the fields from IpConsUtil and wires one shared click listener to all six
 * buttons. Every address choice stores all three values, clears the stored bucket name and user
 * info, dismisses, then ends the process after one second so the next launch reads the new values.
 */
package com.daldevan.common.url;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.daldevan.android.lib.util.DensityUtil;
import com.daldevan.android.lib.view.widget.toast.ToastUtils;
import com.daldevan.common.R;
import com.daldevan.common.init.IpConsUtil;
import com.daldevan.common.init.UserInfoUtil;
import com.daldevan.common.utils.DownLoadApk;

import java.util.Objects;

public class ChangeIpDialog extends Dialog {

    private Context mContext;
    private EditText etIp;
    private EditText etOssIp;
    private EditText etH5Ip;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tvSure;
    private TextView tvUpdate;

    public ChangeIpDialog(Context context) {
        super(context, R.style.common_popup_window_activity);
        // The keyboard opens with the dialog, and the window pans rather than resizes, so the
        // focused field stays in view.
        Objects.requireNonNull(getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // A window feature has to be requested before content is set, which happens later in
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup view = (ViewGroup) View.inflate(mContext, R.layout.common_dialog_change_ip, null);
        initView(view);
        setContentView(view);
    }

    private void initView(View view) {
        etIp = (EditText) view.findViewById(R.id.et_ip);
        etOssIp = (EditText) view.findViewById(R.id.et_oss_ip);
        etH5Ip = (EditText) view.findViewById(R.id.et_h5_ip);
        tv1 = (TextView) view.findViewById(R.id.tv_1);
        tv2 = (TextView) view.findViewById(R.id.tv_2);
        tv3 = (TextView) view.findViewById(R.id.tv_3);
        tv4 = (TextView) view.findViewById(R.id.tv_4);
        tvSure = (TextView) view.findViewById(R.id.tv_sure);
        tvUpdate = (TextView) view.findViewById(R.id.tv_update);

        // The fields are prefilled with the current stored values, so pressing tv_sure after
        // editing one field saves the other two unchanged.
        etIp.setText(IpConsUtil.Companion.getInstance().getDefaultIp());
        etOssIp.setText(IpConsUtil.Companion.getInstance().getOssIp());
        etH5Ip.setText(IpConsUtil.Companion.getInstance().getH5Ip());
        tv1.setOnClickListener(onClickListener);
        tv2.setOnClickListener(onClickListener);
        tv3.setOnClickListener(onClickListener);
        tv4.setOnClickListener(onClickListener);
        tvSure.setOnClickListener(onClickListener);
        tvUpdate.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the download button sets this; every other button takes the save-and-exit path
            // below.
            boolean isExit = false;
            if (v.getId() == R.id.tv_1) {
                // Each preset writes all three keys. The API and OSS bases share one address, and
                // H5 uses its own.
                IpConsUtil.Companion.getInstance().setIp("DEFAULT_IP", "http://203.0.113.10:7097");
                IpConsUtil.Companion.getInstance().setIp("OSS_IP", "http://203.0.113.10:7097");
                IpConsUtil.Companion.getInstance().setIp("H5_IP", "http://203.0.113.10:7071");
            } else if (v.getId() == R.id.tv_2) {
                IpConsUtil.Companion.getInstance().setIp("DEFAULT_IP", "http://203.0.113.10:17097");
                IpConsUtil.Companion.getInstance().setIp("OSS_IP", "http://203.0.113.10:17097");
                IpConsUtil.Companion.getInstance().setIp("H5_IP", "http://203.0.113.10:17071");
            } else if (v.getId() == R.id.tv_3) {
                IpConsUtil.Companion.getInstance().setIp("DEFAULT_IP", "http://203.0.113.10:27097");
                IpConsUtil.Companion.getInstance().setIp("OSS_IP", "http://203.0.113.10:27097");
                IpConsUtil.Companion.getInstance().setIp("H5_IP", "http://203.0.113.10:27071");
            } else if (v.getId() == R.id.tv_4) {
                IpConsUtil.Companion.getInstance().setIp("DEFAULT_IP", "https://api.shop.example");
                IpConsUtil.Companion.getInstance().setIp("OSS_IP", "https://api.shop.example");
                IpConsUtil.Companion.getInstance().setIp("H5_IP", "https://h5.shop.example");
            } else if (v.getId() == R.id.tv_sure) {
                // Typed text is stored exactly as entered, with no validation; an empty field
                // stores an empty string.
                IpConsUtil.Companion.getInstance().setIp("DEFAULT_IP", etIp.getText().toString());
                IpConsUtil.Companion.getInstance().setIp("OSS_IP", etOssIp.getText().toString());
                IpConsUtil.Companion.getInstance().setIp("H5_IP", etH5Ip.getText().toString());
            } else if (v.getId() == R.id.tv_update) {
                isExit = true;
                // No reference to the downloader is kept. The toast below reports the download as
                // started.
                new DownLoadApk(getContext(), "http://192.168.168.8:8022/download/yms-debug.apk", "debug", "debug");
            }
            // The download path only dismisses the dialog, and the app keeps running.
            if (isExit) {
                ToastUtils.show("开始下载，可在通知栏查看进度");
                dismiss();
            } else {
                // The bucket name and user info are cleared before exit, so the next launch starts
                // without them.
                IpConsUtil.Companion.getInstance().setIp("OSS_BUCKET_NAME", "");
                UserInfoUtil.Companion.getInstance().clearAll();
                dismiss();
                // This sleeps for one second and then ends the process on the thread that handled
                // the click. If the sleep is interrupted, the exit is skipped, and the new values
                // stay stored while the app runs on.
                try {
                    Thread.sleep(1000);
                    System.exit(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * The width is set after show(), on the live window attributes. It is the screen width minus
     * 200, so a width of 1080 gives 880.
     */
    public void showDialog() {
        show();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        int w = DensityUtil.getScreenWidth(getContext()) - 200;
        p.width = w;
        getWindow().setAttributes(p);
    }
}
