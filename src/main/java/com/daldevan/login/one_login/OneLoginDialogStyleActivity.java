/*
 * Activity that selects the float-mode OneLogin style and starts a one-tap token request through
 * OneLoginUtils. Its callback finishes the activity whenever a result arrives. When the
 * pre-fetched token result is not valid, it also shows its own bottom-anchored dialog layout with
 * an image while the request runs. onDestroy dismisses the OneLoginUtils dialog.
 */
package com.daldevan.login.one_login;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.geetest.onelogin.OneLoginHelper;
import com.daldevan.common.utils.glide.GlideUtils;
import com.daldevan.login.R;

public class OneLoginDialogStyleActivity extends Activity {

    OneLoginUtils oneLoginUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Holder.with().setOneLoginStyle(GeeTestConstants.ONELOGIN_FLOAT_MODE);
        oneLoginUtils = new OneLoginUtils(this,oneLoginResult);

        // 若初始化成功，进行一键登录取号
        if (OneLoginHelper.with().isPreGetTokenResultValidate()) {
            // Both branches request a token; only the invalid-prefetch branch builds its own
            // content view.
            oneLoginUtils.requestToken();
        } else {
            oneLoginUtils.requestToken();
            setContentView(R.layout.login_activity_onelogin_dialog_style);
            // Runs after setContentView to make the window full width, wrap its height, anchor it
            // to the bottom and give it the AnimBottom animation.
            setDialog();
            ImageView phoneIv = findViewById(R.id.phone_iv);
            GlideUtils.loadImageRes(this, R.drawable.gt_demo_getphone, phoneIv);
        }
    }

    @Override
    protected void onDestroy() {
        // Guards against onCreate having failed before oneLoginUtils was assigned.
        if (oneLoginUtils != null) {
            oneLoginUtils.dimissDialog();
        }
        super.onDestroy();
    }

    /**
     * 设置弹窗样式
     */
    private void setDialog() {
        getWindow().setWindowAnimations(R.style.AnimBottom);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }

    private final OneLoginResult oneLoginResult = new OneLoginResult(){
        @Override
        public void onResult() {
            finish();
        }

        @Override
        public void onResult(int code) {
            // The base method is empty, so every code, whether success or failure, leads to
            // finish.
            super.onResult(code);
            onResult();
        }
    };
}
