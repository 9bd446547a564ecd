/*
 * Hides the soft keyboard. The activity overload picks a view whose window token identifies the
 * window, and the view overload asks the input method manager to hide input for it.
 */
package com.daldevan.android.lib.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyBoardUtil {

    /** Hides the soft keyboard of the activity's focused view, if any. */
    public static void closeKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view still carries the same window token, so the
            // hide request reaches the same window.
            view = activity.getWindow().getDecorView();
        }
        closeKeyboard(view, activity);
    }

    public static void closeKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
