/*
 * Holds typed references to the two views of the basics_item_match_parent_case_tag layout. Its
 * static factories either inflate that layout or wrap a view already inflated from it. The
 * overloads without a component argument pass the default binding component to the deprecated
 * overloads that take one. Those end in ViewDataBinding.inflateInternal or bind, which pick the
 * concrete binding class from the layout id.
 */
package com.valrarix.simpleDropMenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrarix.simpleDropMenu.R;

public abstract class BasicsItemMatchParentCaseTagBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final TextView tvTag;

  protected BasicsItemMatchParentCaseTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlTag, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTag = rlTag;
    this.tvTag = tvTag;
  }

  @NonNull
  public static BasicsItemMatchParentCaseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicsItemMatchParentCaseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicsItemMatchParentCaseTagBinding>inflateInternal(inflater, R.layout.basics_item_match_parent_case_tag, root, attachToRoot, component);
  }

  @NonNull
  public static BasicsItemMatchParentCaseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicsItemMatchParentCaseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout is inflated detached, so the root view's layout_ attributes
    // get no container to resolve against.
    return ViewDataBinding.<BasicsItemMatchParentCaseTagBinding>inflateInternal(inflater, R.layout.basics_item_match_parent_case_tag, null, false, component);
  }

  public static BasicsItemMatchParentCaseTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicsItemMatchParentCaseTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from basics_item_match_parent_case_tag, because bind uses that layout id
    // to choose the binding class before the cast.
    return (BasicsItemMatchParentCaseTagBinding)bind(component, view, R.layout.basics_item_match_parent_case_tag);
  }
}
