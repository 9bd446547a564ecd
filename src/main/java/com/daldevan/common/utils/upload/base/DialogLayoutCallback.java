/*
 * Hooks that supply theme and layout resources, set up the inflated view, react to cancel and
 * dismiss, and style the window.
 */
package com.daldevan.common.utils.upload.base;

import android.view.View;
import android.view.Window;

public interface DialogLayoutCallback {
    int bindTheme();
    int bindLayout();
    void initView(BaseDialogFragment baseDialogFragment, View view);

    void onCancel(BaseDialogFragment baseDialogFragment);
    void onDismiss(BaseDialogFragment baseDialogFragment);
    void  setWindowStyle(Window window);
}
