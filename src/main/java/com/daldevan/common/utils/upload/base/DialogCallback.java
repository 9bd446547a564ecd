/*
 * Declares hooks that supply a dialog for an activity and style its window.
 */
package com.daldevan.common.utils.upload.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

public interface DialogCallback {
    Dialog bindDialog(Activity activity);
    void  setWindowStyle(Window window);
}
