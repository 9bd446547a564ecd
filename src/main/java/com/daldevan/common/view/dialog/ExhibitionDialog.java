/*
 * Shows a non-cancelable promotional popup built from an AdBean: the ad image fills the card, one
 * button follows the ad's jump target, and a close icon dismisses. The bean is read in onCreate
 * and again on each button tap, so it must be non-null by the time the dialog is shown.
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
import com.daldevan.common.model.AdBean;
import com.daldevan.common.router.SchemeUtil;
import com.daldevan.common.router.WebRouterUtil;
import com.daldevan.common.utils.glide.GlideUtils;

public class ExhibitionDialog extends Dialog {


    private ImageView ivExhibitionBg;
    private ImageView ivExit;
    private TextView tvOpenOther;
    private Context mContext;
    private AdBean adBean;

    public ExhibitionDialog(Context context, AdBean adBean) {
        super(context, R.style.common_popup_window_activity);
        this.adBean = adBean;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = context;
        setCancelable(false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.common_dialog_exhibition, null);
        setContentView(view);
        setLayout();
        String adImgUrl = adBean.getAdImgUrl();

        tvOpenOther = view.findViewById(R.id.tv_open_other);
        ivExhibitionBg = view.findViewById(R.id.img_exhibition_bg);
        // Loads the image from the bean's URL, with 10f passed as the rounding value.
        GlideUtils.Companion.loadRoundCircleImage(mContext,adImgUrl,ivExhibitionBg,10f);

        tvOpenOther.setOnClickListener(v -> {
            // A jump type of "0" opens jumpUrl as a web page. Any other value routes the column
            // value and parameter through SchemeUtil.
            if(adBean.getJumpType().equals("0")){
                WebRouterUtil.Companion.startAct(mContext, adBean.getJumpUrl());
            }else{
                SchemeUtil.bannerToIntent(mContext,adBean.getJumpColumnValue(),adBean.getJumpParam());
            }
            // The popup closes after either route has been started.
            dismiss();
        });

        ivExit = view.findViewById(R.id.img_exit);
        // Because setCancelable(false) blocks back and outside touches, this icon and the open
        // button are the only ways to close the popup.
        ivExit.setOnClickListener(v -> dismiss());
    }


    private void setLayout() {
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is the screen width minus 60, so 1080 gives 1020, centered.
        params.width = DensityUtil.getScreenWidth(getContext()) - 60;
        getWindow().setAttributes(params);
    }
}
