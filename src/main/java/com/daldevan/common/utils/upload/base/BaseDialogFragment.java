/*
 * Hands every part of the dialog to the callback: its theme in onCreate, layout and view setup in
 * onCreateView, window style in onStart, and cancel and dismiss events. init must come before
 * show, since show reads the activity and each lifecycle method reads the callback.
 */
package com.daldevan.common.utils.upload.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A dialog whose theme, layout and window come from a DialogLayoutCallback; shown on the activity given to init.
 */
public class BaseDialogFragment extends DialogFragment {
    private FragmentActivity mActivity;
    private DialogLayoutCallback mLayoutCallback;

    public BaseDialogFragment init(Context context, DialogLayoutCallback layoutCallback) {
        // Any context that is not a FragmentActivity fails this cast.
        mActivity = (FragmentActivity) context;
        mLayoutCallback = layoutCallback;
        // kept with its callback when the activity is re-created, which makes dialogs without calling init
        setRetainInstance(true);
        return this;
    }

    public void show(String tag) {
        show(mActivity.getSupportFragmentManager(), tag);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, mLayoutCallback.bindTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(mLayoutCallback.bindLayout(), container, false);
        mLayoutCallback.initView(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, and the window step is
        // skipped then.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            mLayoutCallback.setWindowStyle(window);
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // A cancel is followed by a dismiss, so the callback hears onCancel and then onDismiss.
        super.onCancel(dialog);
        mLayoutCallback.onCancel(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        mLayoutCallback.onDismiss(this);
    }
}
