/*
 * Abstract binding for the photo_select_activity layout, holding one final reference per view with
 * an id, from the title bar and buttons to the two edit fields, the RecyclerView and the crop
 * image view, filled once by the generated subclass. The inflate overloads without a component
 * pass DataBindingUtil's default component to deprecated overloads taking an Object. Those call
 * inflateInternal with this layout's resource id. The bind overloads do the same for an already
 * inflated view.
 */
package com.daldevan.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevan.base.widget.TitleBar;
import com.daldevan.photo.R;

public abstract class PhotoSelectActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cropImg;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWith;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMorePhoto;

  @NonNull
  public final TextView tvSinglePhoto;

  @NonNull
  public final TextView tvSinglePhotoCrop;

  @NonNull
  public final TextView tvSingleVideo;

  /**
   * Views arrive already looked up and cast by the subclass; _root and the local field count go to
   * ViewDataBinding unchanged.
   */
  protected PhotoSelectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cropImg, EditText etHeight, EditText etWith, LinearLayout llButton,
      RecyclerView rcv, TitleBar titleBar, TextView tvMorePhoto, TextView tvSinglePhoto,
      TextView tvSinglePhotoCrop, TextView tvSingleVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImg = cropImg;
    this.etHeight = etHeight;
    this.etWith = etWith;
    this.llButton = llButton;
    this.rcv = rcv;
    this.titleBar = titleBar;
    this.tvMorePhoto = tvMorePhoto;
    this.tvSinglePhoto = tvSinglePhoto;
    this.tvSinglePhotoCrop = tvSinglePhotoCrop;
    this.tvSingleVideo = tvSingleVideo;
  }

  @NonNull
  public static PhotoSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PhotoSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<PhotoSelectActivityBinding>inflateInternal(inflater, R.layout.photo_select_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PhotoSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached until the caller adds it.
    return ViewDataBinding.<PhotoSelectActivityBinding>inflateInternal(inflater, R.layout.photo_select_activity, null, false, component);
  }

  /**
   * Same as the two-argument bind, using the default component.
   */
  public static PhotoSelectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PhotoSelectActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the photo module's mapper checks only the root's tag:
    // layout/photo_select_activity_0 yields PhotoSelectActivityBindingImpl, and a missing or
    // different tag throws.
    return (PhotoSelectActivityBinding)bind(component, view, R.layout.photo_select_activity);
  }
}
