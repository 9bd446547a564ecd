/*
 * Shows a title-less, centered dialog with a resident guide layout that cannot be closed by back
 * press or outside touch, and reports its controls to a single OnActionListener. The constructor
 * sets up the window before any content exists, and onCreate then inflates the layout, sizes the
 * window and wires the controls. The receive text sends sendAction(true) and the exit image sends
 * sendAction(false). Neither click dismisses the dialog, so the listener decides what happens
 * next.
 */
package com.daldevan.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldevan.android.lib.util.DensityUtil;
import com.daldevan.common.R;

import java.util.Objects;

public class ResidentGuideDialog extends Dialog {
    private Context mContext;
    private TextView tvReceive;
    private CheckBox checkBox;
    private ImageView ivExit;
    /**
     * Only one listener is held; a later addOnActionListener call replaces the earlier one.
     */
    private OnActionListener onActionListener;

    /**
     * set a callback listener.
     *
     * @param onActionListener
     */
    public void addOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    /**
     * sendAction tells the receive action (true) from the exit action (false), and isChecked
     * passes on the checkbox's new state.
     */
    public interface OnActionListener {
        void sendAction(boolean sure);

        void isChecked(boolean tag);
    }

    public ResidentGuideDialog(Context context) {
        super(context, R.style.common_popup_window_activity);
        // Keeps the soft keyboard hidden on show and pans rather than resizes the window if it
        // appears.
        Objects.requireNonNull(getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = context;
        setCancelable(false);//按对话框以外的地方不起作用。按返回键也不起作用
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.common_dialog_resident_guide, null);
        setContentView(view);
        // Runs after setContentView so the window attributes it sets apply to the window holding
        // the inflated view.
        setLayout();
        tvReceive = view.findViewById(R.id.tv_receive);
        checkBox = view.findViewById(R.id.cb_show);
        tvReceive.setOnClickListener(v -> {
            if (onActionListener != null) {
                onActionListener.sendAction(true);
            }
        });
        // Forwards every change of the checkbox state to the listener.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                onActionListener.isChecked(true);
            } else {
                onActionListener.isChecked(false);
            }
        });
        ivExit = view.findViewById(R.id.img_exit);
        ivExit.setOnClickListener(v -> {
            if (onActionListener != null) {
                onActionListener.sendAction(false);
            }
        });
    }

    /**
     * 设置对话框宽度，并居中显示
     */
    private void setLayout() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Leaves a 60-pixel margin in total, so a screen width of 1080 gives a dialog 1020 pixels
        // wide.
        layoutParams.width = DensityUtil.getScreenWidth(getContext()) - 60;
        getWindow().setAttributes(layoutParams);
    }

}
