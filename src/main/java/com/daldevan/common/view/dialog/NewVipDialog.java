/*
 * Shows a non-cancelable new-member popup with two controls: a receive button that opens the URL
 * from the given NewVipPopBean, and an exit icon that dismisses it. The bean is stored at
 * construction and read only when the button is tapped.
 */
package com.daldevan.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldevan.android.lib.util.DensityUtil;
import com.daldevan.common.R;
import com.daldevan.common.model.NewVipPopBean;
import com.daldevan.common.router.WebRouterUtil;

public class NewVipDialog extends Dialog {


    private ImageView ivExit;
    private TextView tvReceive;
    private Context mContext;
    private NewVipPopBean newVipPopBean;

    public NewVipDialog(Context context, NewVipPopBean newVipPopBean) {
        super(context, R.style.common_popup_window_activity);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = context;
        this.newVipPopBean = newVipPopBean;
        setCancelable(false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.common_dialog_new_vip, null);
        setContentView(view);
        setLayout();
        tvReceive = view.findViewById(R.id.tv_receive);
        // Opening the page leaves the dialog showing. Only the exit icon closes it, since back
        // presses and outside touches are disabled by setCancelable(false).
        tvReceive.setOnClickListener(v -> WebRouterUtil.Companion.startAct(getContext(), newVipPopBean.getUrl()));

        ivExit = view.findViewById(R.id.img_exit);
        ivExit.setOnClickListener(v -> dismiss());
    }


    private void setLayout() {
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is the screen width minus 60, so 1080 gives 1020, and the window is centered by
        // the gravity above.
        params.width = DensityUtil.getScreenWidth(getContext()) - 60;
        getWindow().setAttributes(params);
    }
}
