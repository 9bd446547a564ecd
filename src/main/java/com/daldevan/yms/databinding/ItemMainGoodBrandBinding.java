/*
 * Gives typed access to the item_main_good_brand layout: a CheckBox, three ImageViews and six
 * TextViews held in public final fields. The constructor only stores the views its subclass
 * resolves. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, optionally against a parent, and the bind overloads wrap a view
 * already inflated from the same layout. Each non-deprecated entry point supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated counterpart. No bindable
 * variables are declared, so content reaches the views only when callers set it directly.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.yms.R;

public abstract class ItemMainGoodBrandBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLike;

  @NonNull
  public final ImageView ivBrandEntryImage;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivProductArea;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvBrandSlogan;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvPriceBand;

  @NonNull
  public final TextView tvProductArea;

  @NonNull
  public final TextView tvProductType;

  /**
   * Views are passed in the alphabetical order of their field names, and the subclass must follow
   * that order when casting its bindings array.
   */
  protected ItemMainGoodBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLike, ImageView ivBrandEntryImage, ImageView ivBrandLogo, ImageView ivProductArea,
      TextView tvBrandName, TextView tvBrandSlogan, TextView tvChannel, TextView tvPriceBand,
      TextView tvProductArea, TextView tvProductType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLike = cbLike;
    this.ivBrandEntryImage = ivBrandEntryImage;
    this.ivBrandLogo = ivBrandLogo;
    this.ivProductArea = ivProductArea;
    this.tvBrandName = tvBrandName;
    this.tvBrandSlogan = tvBrandSlogan;
    this.tvChannel = tvChannel;
    this.tvPriceBand = tvPriceBand;
    this.tvProductArea = tvProductArea;
    this.tvProductType = tvProductType;
  }

  @NonNull
  public static ItemMainGoodBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainGoodBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the view to root; false keeps it detached and uses root only for
    // layout parameters.
    return ViewDataBinding.<ItemMainGoodBrandBinding>inflateInternal(inflater, R.layout.item_main_good_brand, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMainGoodBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainGoodBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and detached, so the root gets no container layout parameters.
    return ViewDataBinding.<ItemMainGoodBrandBinding>inflateInternal(inflater, R.layout.item_main_good_brand, null, false, bindingComponent);
  }

  public static ItemMainGoodBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainGoodBrandBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the mapper returning the binding registered for item_main_good_brand.
    return (ItemMainGoodBrandBinding)bind(bindingComponent, view, R.layout.item_main_good_brand);
  }
}
