/*
 * Gives typed access to the share screen layout through final references to its named views: share
 * targets, save actions, a cancel label, image views and containers. It also holds one bindable
 * ShareContentBean. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap an already inflated view through
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the component overload. A concrete subclass implements setShareContentBean and decides which
 * views the bean feeds.
 */
package com.daldevan.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.basics.R;
import com.daldevan.common.model.ShareContentBean;

public abstract class BasicsActivityShareBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once by the constructor, so callers can use these
     * fields directly instead of calling findViewById.
     */
    public final ConstraintLayout clBottom;
    public final FrameLayout frameLayout;
    public final ImageView ivShareImg;
    public final ImageView ivShareImg2;
    public final RelativeLayout llBottom;
    public final LinearLayout llShare;
    public final LinearLayout llTitle;
    public final TextView tvCancel;
    public final TextView tvDrawCanvas;
    public final TextView tvQqShare;
    public final TextView tvSaveImg;
    public final TextView tvSavePhotoImg;
    public final TextView tvWxCircleShare;
    public final TextView tvWxShare;
    public final TextView tvWxShareMiniProgram;
    /**
     * Holds the last value passed to setShareContentBean, which getShareContentBean returns. It
     * stays null until that setter runs.
     */
    @Bindable
    protected ShareContentBean mShareContentBean;

    /**
     * Parameters must match the declared field order. Seven TextViews and two ImageViews share
     * types, so a misordered call still compiles but points fields at the wrong views.
     * _localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected BasicsActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBottom, FrameLayout frameLayout, ImageView ivShareImg, ImageView ivShareImg2, RelativeLayout llBottom, LinearLayout llShare, LinearLayout llTitle, TextView tvCancel, TextView tvDrawCanvas, TextView tvQqShare, TextView tvSaveImg, TextView tvSavePhotoImg, TextView tvWxCircleShare, TextView tvWxShare, TextView tvWxShareMiniProgram) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.frameLayout = frameLayout;
        this.ivShareImg = ivShareImg;
        this.ivShareImg2 = ivShareImg2;
        this.llBottom = llBottom;
        this.llShare = llShare;
        this.llTitle = llTitle;
        this.tvCancel = tvCancel;
        this.tvDrawCanvas = tvDrawCanvas;
        this.tvQqShare = tvQqShare;
        this.tvSaveImg = tvSaveImg;
        this.tvSavePhotoImg = tvSavePhotoImg;
        this.tvWxCircleShare = tvWxCircleShare;
        this.tvWxShare = tvWxShare;
        this.tvWxShareMiniProgram = tvWxShareMiniProgram;
    }

    /**
     * Left to the concrete binding. Whatever it writes to the views, the getter below only returns
     * the stored field.
     */
    public abstract void setShareContentBean(@Nullable ShareContentBean shareContentBean);

    @Nullable
    public ShareContentBean getShareContentBean() {
        return mShareContentBean;
    }

    @NonNull
    public static BasicsActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static BasicsActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned by inflateInternal to this layout's
        // binding.
        return (BasicsActivityShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.basics_activity_share, root, attachToRoot, component);
    }

    @NonNull
    public static BasicsActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static BasicsActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false for attach leave the new view tree detached and without container
        // layout parameters.
        return (BasicsActivityShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.basics_activity_share, null, false, component);
    }

    /**
     * Wraps a view that already shows this layout, for example one set as an activity's content
     * view.
     */
    public static BasicsActivityShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static BasicsActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first and the layout id last. The id chooses
        // which binding class is built for this view.
        return (BasicsActivityShareBinding) ViewDataBinding.bind(component, view, R.layout.basics_activity_share);
    }
}
