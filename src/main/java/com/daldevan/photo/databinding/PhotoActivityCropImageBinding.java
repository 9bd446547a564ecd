/*
 * Abstract binding for the photo_activity_crop_image layout: it holds one final reference per view
 * that has an id, filled once by the generated subclass, and offers static inflate and bind entry
 * points. The inflate overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads that take an Object. Those call inflateInternal with this layout's
 * resource id. The bind overloads work the same way on an existing view.
 */
package com.daldevan.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.photo.R;
import com.daldevan.photo.view.crop.CropPhotoView;

public abstract class PhotoActivityCropImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final CropPhotoView ivCrop;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRotate;

  /**
   * Receives views already found by the subclass; _root and the local field count go to
   * ViewDataBinding unchanged.
   */
  protected PhotoActivityCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMask, CropPhotoView ivCrop, ProgressBar progressBar1, TextView tipTextView,
      TextView tvBack, TextView tvConfirm, TextView tvRotate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMask = flMask;
    this.ivCrop = ivCrop;
    this.progressBar1 = progressBar1;
    this.tipTextView = tipTextView;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvRotate = tvRotate;
  }

  @NonNull
  public static PhotoActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PhotoActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PhotoActivityCropImageBinding>inflateInternal(inflater, R.layout.photo_activity_crop_image, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PhotoActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new tree stays detached until the caller adds it.
    return ViewDataBinding.<PhotoActivityCropImageBinding>inflateInternal(inflater, R.layout.photo_activity_crop_image, null, false, component);
  }

  public static PhotoActivityCropImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PhotoActivityCropImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed here, so the photo module's mapper checks only the view's tag:
    // layout/photo_activity_crop_image_0 yields the crop binding implementation, and a missing or
    // different tag throws.
    return (PhotoActivityCropImageBinding)bind(component, view, R.layout.photo_activity_crop_image);
  }
}
