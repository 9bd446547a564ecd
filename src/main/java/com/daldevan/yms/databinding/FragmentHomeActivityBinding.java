/*
 * Exposes the activity list tab's group text and an included list layout's binding, and supplies
 * the static inflate and bind entry points for fragment_home_activity. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated forms, which call
 * inflateInternal or the base bind with the layout id. The constructor stores the nested binding
 * and the text view as it receives them.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.common.databinding.CommonSimpleListBinding;
import com.daldevan.yms.R;

/**
 * Views of the activity list tab: the group button and the included simple list.
 */
public abstract class FragmentHomeActivityBinding extends ViewDataBinding {
  /**
   * This is a binding for the included common list layout, not a view, so its own fields give
   * access to the views inside the include.
   */
  @NonNull
  public final CommonSimpleListBinding simpleList;

  @NonNull
  public final TextView tvContactsGroup;

  /**
   * The nested binding comes before the text view, in alphabetical field order.
   */
  protected FragmentHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonSimpleListBinding simpleList, TextView tvContactsGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleList = simpleList;
    this.tvContactsGroup = tvContactsGroup;
  }

  @NonNull
  public static FragmentHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home_activity under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeActivityBinding>inflateInternal(inflater, R.layout.fragment_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<FragmentHomeActivityBinding>inflateInternal(inflater, R.layout.fragment_home_activity, null, false, component);
  }

  public static FragmentHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_home_activity tree for the cast to hold.
    return (FragmentHomeActivityBinding)bind(component, view, R.layout.fragment_home_activity);
  }
}
