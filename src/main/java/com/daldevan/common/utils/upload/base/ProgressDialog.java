/*
 * Shows a titled dialog with a percentage progress bar. init passes the base class a layout
 * callback whose initView binds the title and bar, zeroes the bar and sets its label. setProgress
 * uses the bar bound there, so it must run after initView, and it posts each bar update to the UI
 * thread.
 */
package com.daldevan.common.utils.upload.base;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.daldevan.common.R;

public class ProgressDialog extends BaseDialogFragment {
    private TextView cdcTitleTv;
    private QMUIProgressBar mProgress;

    /**
     * Returns this so calls can be chained; title is captured and shown only when initView runs.
     */
    public ProgressDialog init(Context thisAty, final CharSequence title) {
        super.init(thisAty, new DialogLayoutCallback() {
            @Override
            public int bindTheme() {
                return R.style.common_CommonContentDialogStyle;
            }

            @Override
            public int bindLayout() {
                return R.layout.common_dialog_progress_wtitle;
            }

            @Override
            public void initView(BaseDialogFragment baseDialogFragment, View view) {
                cdcTitleTv = view.findViewById(R.id.cdcTitleTv);
                mProgress = view.findViewById(R.id.progress);
                mProgress.setProgress(0);
                cdcTitleTv.setText(title);
                // The label shows the raw value, not a share of the max, e.g. 30 of 200 reads
                // "30%".
                mProgress.setQMUIProgressBarTextGenerator((progressBar, value, maxValue) -> {
                    return value + "%";
                });
            }

            @Override
            public void onCancel(BaseDialogFragment baseDialogFragment) {

            }

            @Override
            public void onDismiss(BaseDialogFragment baseDialogFragment) {

            }

            @Override
            public void setWindowStyle(Window window) {

            }
        });
        return this;
    }


    public void setProgress(int progress, int maxValue) {
        // maxValue applies only while the bar's max is 1 or less, so once it is 100, later
        // arguments such as 200 are ignored.
        if (mProgress.getMaxValue() <= 1) {
            mProgress.setMaxValue(maxValue);
        }
        // Updates only when progress rises. A repeated value or any decrease is
        // dropped, e.g. 4 after 5 is skipped.
        if ((progress - mProgress.getProgress()) >= 1) {
            ThreadUtils.runOnUiThread(() -> mProgress.setProgress(progress, true));
        }
    }
}
