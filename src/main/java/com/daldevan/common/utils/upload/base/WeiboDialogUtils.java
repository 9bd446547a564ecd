/*
 * Inflates the loading layout, sets its message and places its inner box in a dialog of the app's
 * style, not yet shown.
 */
package com.daldevan.common.utils.upload.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldevan.common.R;

/**
 * The app's loading dialog: a dark box with a spinner image and a message.
 */
public class WeiboDialogUtils {

    public static Dialog createLoadingDialog(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_loading, null);
        // Only this inner view becomes the dialog's content, not the inflated root.
        View layout = view.findViewById(R.id.dialog_loading_view);
        TextView tip = view.findViewById(R.id.tipTextView);
        tip.setText(msg);
        Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setCancelable(true);
        // Back cancels it; a touch outside does not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return dialog;
    }
}
