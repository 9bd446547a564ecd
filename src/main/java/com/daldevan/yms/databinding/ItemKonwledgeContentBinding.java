/*
 * Gives typed access to the item_konwledge_content layout through four public view fields: two
 * ImageViews and two TextViews. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. All of them return
 * the concrete binding that the data-binding mapper registers for this layout id. No bindable
 * variables are declared, so callers set the views' content directly.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.yms.R;

public abstract class ItemKonwledgeContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayTag;

  @NonNull
  public final TextView tvKnowledgeFrom;

  @NonNull
  public final TextView tvKnowledgeTitle;

  @NonNull
  public final ImageView viewKnowledgeImage;

  /**
   * The subclass resolves the views from its bindings array and passes them in; _localFieldCount
   * is the number of observable fields it tracks.
   */
  protected ItemKonwledgeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayTag, TextView tvKnowledgeFrom, TextView tvKnowledgeTitle,
      ImageView viewKnowledgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayTag = ivPlayTag;
    this.tvKnowledgeFrom = tvKnowledgeFrom;
    this.tvKnowledgeTitle = tvKnowledgeTitle;
    this.viewKnowledgeImage = viewKnowledgeImage;
  }

  /**
   * Non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
   * deprecated ones that take a component.
   */
  @NonNull
  public static ItemKonwledgeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKonwledgeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemKonwledgeContentBinding>inflateInternal(inflater, R.layout.item_konwledge_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemKonwledgeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKonwledgeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root view receives no layout parameters from a container.
    return ViewDataBinding.<ItemKonwledgeContentBinding>inflateInternal(inflater, R.layout.item_konwledge_content, null, false, bindingComponent);
  }

  public static ItemKonwledgeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKonwledgeContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the mapper returning the binding registered for item_konwledge_content.
    return (ItemKonwledgeContentBinding)bind(bindingComponent, view, R.layout.item_konwledge_content);
  }
}
