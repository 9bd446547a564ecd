/*
 * Gives typed access to the item_main_good_celebrity layout and carries one bindable variable, a
 * CelebritySearchResult held in mItem. Twelve views are exposed as public final fields: two
 * MyTagFlowLayouts, a CheckBox, an ImageView, a LinearLayout, five TextViews and two plain Views.
 * setItem is abstract and left to the concrete binding, while getItem returns mItem. The static
 * inflate and bind overloads create or wrap the layout and return that concrete binding, using
 * DataBindingUtil.getDefaultComponent() unless a component is passed to the deprecated forms.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.common.model.CelebritySearchResult;
import com.daldevan.yms.R;
import com.daldevan.yms.view.widget.flowlayout.MyTagFlowLayout;

public abstract class ItemMainGoodCelebrityBinding extends ViewDataBinding {
  @Bindable
  protected CelebritySearchResult mItem;

  @NonNull
  public final CheckBox cbLike;

  @NonNull
  public final MyTagFlowLayout flowLayout;

  @NonNull
  public final MyTagFlowLayout flowLayoutImg;

  @NonNull
  public final ImageView ivCelebrityHeadImage;

  @NonNull
  public final LinearLayout llLayoutImg;

  @NonNull
  public final TextView tvCelebrityName;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvPlatformText;

  @NonNull
  public final View viewSplit1;

  @NonNull
  public final View viewSplit2;

  /**
   * Views arrive in the alphabetical order of the field names, already cast by the subclass from
   * its bindings array.
   */
  protected ItemMainGoodCelebrityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLike, MyTagFlowLayout flowLayout, MyTagFlowLayout flowLayoutImg,
      ImageView ivCelebrityHeadImage, LinearLayout llLayoutImg, TextView tvCelebrityName,
      TextView tvFansNum, TextView tvOrgName, TextView tvPlatform, TextView tvPlatformText,
      View viewSplit1, View viewSplit2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLike = cbLike;
    this.flowLayout = flowLayout;
    this.flowLayoutImg = flowLayoutImg;
    this.ivCelebrityHeadImage = ivCelebrityHeadImage;
    this.llLayoutImg = llLayoutImg;
    this.tvCelebrityName = tvCelebrityName;
    this.tvFansNum = tvFansNum;
    this.tvOrgName = tvOrgName;
    this.tvPlatform = tvPlatform;
    this.tvPlatformText = tvPlatformText;
    this.viewSplit1 = viewSplit1;
    this.viewSplit2 = viewSplit2;
  }

  /**
   * getItem only reads mItem, so an implementation has to store the value there for getItem to
   * return it.
   */
  public abstract void setItem(@Nullable CelebritySearchResult Item);

  @Nullable
  public CelebritySearchResult getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMainGoodCelebrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainGoodCelebrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemMainGoodCelebrityBinding>inflateInternal(inflater, R.layout.item_main_good_celebrity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMainGoodCelebrityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainGoodCelebrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, no container layout parameters reach the root view.
    return ViewDataBinding.<ItemMainGoodCelebrityBinding>inflateInternal(inflater, R.layout.item_main_good_celebrity, null, false, bindingComponent);
  }

  public static ItemMainGoodCelebrityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainGoodCelebrityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the mapper returning the binding registered for
    // item_main_good_celebrity.
    return (ItemMainGoodCelebrityBinding)bind(bindingComponent, view, R.layout.item_main_good_celebrity);
  }
}
