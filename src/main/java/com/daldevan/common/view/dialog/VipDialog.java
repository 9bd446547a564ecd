/*
 * Shows a centered membership popup that cannot be closed by back press or outside touch, filled
 * from the VipPopBean given to the constructor. onCreate inflates the layout, sizes the window,
 * sets the title and description text and loads the background image through GlideUtils. It then
 * wires two controls: the receive text opens the bean's URL through WebRouterUtil, and the exit
 * image dismisses the dialog.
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
import com.daldevan.common.model.VipPopBean;
import com.daldevan.common.router.WebRouterUtil;
import com.daldevan.common.utils.glide.GlideUtils;

import java.util.Objects;

/**
 * @Description : 会员弹窗
 */
public class VipDialog extends Dialog {
    private Context mContext;
    /**
     * Kept from the constructor and read only in onCreate, so its text and URLs are those present
     * when the dialog is first created.
     */
    private VipPopBean vipPopBean;
    private TextView tvReceive, tvTitle, tvDesc;
    private ImageView ivExit, ivVipBg;


    public VipDialog(Context context, VipPopBean vipPopBean) {
        super(context, R.style.common_popup_window_activity);
        // Keeps the soft keyboard hidden on show and pans rather than resizes the window if it
        // appears.
        Objects.requireNonNull(getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = context;
        this.vipPopBean = vipPopBean;
        setCancelable(false);//按对话框以外的地方不起作用。按返回键也不起作用
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.common_dialog_vip, null);
        setContentView(view);
        setLayout();
        tvTitle = view.findViewById(R.id.tv_vip_title);
        tvTitle.setText(vipPopBean.getTitle());
        tvDesc = view.findViewById(R.id.tv_vip_desc);
        tvDesc.setText(vipPopBean.getGifBagDesc());
        ivVipBg = view.findViewById(R.id.img_vip_bg);
        // The callback falls back to the bundled default image when the bitmap is null, so the
        // background is never left empty by a failed load.
        GlideUtils.Companion.loadImgToBitmapNormal(mContext, vipPopBean.getGifBagBackgroundUrl(), bitmap -> {
            if (bitmap != null) {
                ivVipBg.setImageBitmap(bitmap);
            } else {
                ivVipBg.setImageResource(com.daldevan.resource.R.drawable.res_default_img);
            }
        });
        tvReceive = view.findViewById(R.id.tv_receive);
        tvReceive.setOnClickListener(v -> {
            // Opens the page but leaves the dialog showing; only the exit image closes it.
            WebRouterUtil.Companion.startAct(getContext(), vipPopBean.getUrl());
        });
        ivExit = view.findViewById(R.id.img_exit);
        ivExit.setOnClickListener(v -> {
            // The only way to close the dialog, because setCancelable(false) blocks the back key
            // and outside touches.
            dismiss();
        });
    }

    /**
     * 设置对话框宽度，并居中显示
     */
    private void setLayout() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // A screen width of 1080 gives a dialog 1020 pixels wide.
        layoutParams.width = DensityUtil.getScreenWidth(getContext()) - 60;//设置对话框的宽度
        getWindow().setAttributes(layoutParams);
    }

}
