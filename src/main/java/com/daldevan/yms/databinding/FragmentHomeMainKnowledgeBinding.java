/*
 * Holds final references to the twenty-four id-tagged views of the fragment_home_main_knowledge
 * layout. They run from the status bar and title area, through the app bar with its banner, the
 * knowledge block and the platform list, to the MagicIndicator and ViewPager. Static methods
 * inflate or bind that layout. Each one passes the layout id to ViewDataBinding, which builds a
 * concrete subclass whose constructor fills every field in one pass. Callers reach the views
 * through these fields, and the root view through getRoot inherited from ViewDataBinding.
 */
package com.daldevan.yms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevan.yms.R;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeMainKnowledgeBinding extends ViewDataBinding {

  // views
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout ablAppBar;
  @NonNull
  public final com.daldevan.banner.Banner banner1;
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to each view it
   * references in the layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupKnowledge;
  @NonNull
  public final android.widget.ImageView ivHead;
  @NonNull
  public final android.widget.ImageView ivKnowledgeTitle1;
  @NonNull
  public final android.widget.LinearLayout llKnowledgeContent;
  @NonNull
  public final com.daldevan.common.view.tablayout.MagicIndicator magicIndicator;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvPlatform;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final com.daldevan.base.widget.StatusBarView statusBar;
  @NonNull
  public final android.widget.TextView tvEntry;
  @NonNull
  public final android.widget.TextView tvGoodType;
  @NonNull
  public final android.widget.TextView tvKnowledge1;
  @NonNull
  public final android.widget.TextView tvKnowledge2;
  @NonNull
  public final android.widget.TextView tvKnowledge3;
  @NonNull
  public final android.widget.TextView tvKnowledgeSeeMore;
  @NonNull
  public final android.widget.TextView tvKnowledgeTitle2;
  /**
   * viewKnowledgeBg, viewSearchBg and viewTitle are typed as plain View, so only View methods
   * apply to them without a cast.
   */
  @NonNull
  public final View viewKnowledgeBg;
  @NonNull
  public final android.view.View viewKnowledgeSplit1;
  @NonNull
  public final android.view.View viewKnowledgeSplit2;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;
  @NonNull
  public final View viewSearchBg;
  @NonNull
  public final View viewTitle;
  /**
   * Takes one view per field, in alphabetical name order, after the three base arguments. The
   * order must match what the subclass passes: many parameters share a type, so a swap would still
   * compile.
   */
  protected FragmentHomeMainKnowledgeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    , com.google.android.material.appbar.AppBarLayout ablAppBar
    , com.daldevan.banner.Banner banner1
    , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
    , androidx.constraintlayout.widget.Group groupKnowledge
    , android.widget.ImageView ivHead
    , android.widget.ImageView ivKnowledgeTitle1
    , android.widget.LinearLayout llKnowledgeContent
    , com.daldevan.common.view.tablayout.MagicIndicator magicIndicator
    , androidx.recyclerview.widget.RecyclerView rcvPlatform
    , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    , com.daldevan.base.widget.StatusBarView statusBar
    , android.widget.TextView tvEntry
    , android.widget.TextView tvGoodType
    , android.widget.TextView tvKnowledge1
    , android.widget.TextView tvKnowledge2
    , android.widget.TextView tvKnowledge3
    , android.widget.TextView tvKnowledgeSeeMore
    , android.widget.TextView tvKnowledgeTitle2
    , View viewKnowledgeBg
    , android.view.View viewKnowledgeSplit1
    , android.view.View viewKnowledgeSplit2
    , androidx.viewpager.widget.ViewPager viewPager
    , View viewSearchBg
    , View viewTitle
  ) {
    // Each field is final and assigned once here, so a binding keeps the same views for its whole
    // life.
    super(bindingComponent, root, localFieldCount);
    this.ablAppBar = ablAppBar;
    this.banner1 = banner1;
    this.coordinatorLayout = coordinatorLayout;
    this.groupKnowledge = groupKnowledge;
    this.ivHead = ivHead;
    this.ivKnowledgeTitle1 = ivKnowledgeTitle1;
    this.llKnowledgeContent = llKnowledgeContent;
    this.magicIndicator = magicIndicator;
    this.rcvPlatform = rcvPlatform;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.tvEntry = tvEntry;
    this.tvGoodType = tvGoodType;
    this.tvKnowledge1 = tvKnowledge1;
    this.tvKnowledge2 = tvKnowledge2;
    this.tvKnowledge3 = tvKnowledge3;
    this.tvKnowledgeSeeMore = tvKnowledgeSeeMore;
    this.tvKnowledgeTitle2 = tvKnowledgeTitle2;
    this.viewKnowledgeBg = viewKnowledgeBg;
    this.viewKnowledgeSplit1 = viewKnowledgeSplit1;
    this.viewKnowledgeSplit2 = viewKnowledgeSplit2;
    this.viewPager = viewPager;
    this.viewSearchBg = viewSearchBg;
    this.viewTitle = viewTitle;
  }
  /**
   * Delegates with the default DataBindingComponent. With attachToRoot true the inflated view is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentHomeMainKnowledgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentHomeMainKnowledgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<FragmentHomeMainKnowledgeBinding>inflateInternal(inflater, R.layout.fragment_home_main_knowledge, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so layout parameters on the layout's top element are not applied
   * until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentHomeMainKnowledgeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentHomeMainKnowledgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<FragmentHomeMainKnowledgeBinding>inflateInternal(inflater, R.layout.fragment_home_main_knowledge, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from this layout. The base bind resolves the concrete binding
   * from the layout id, and the result is cast here.
   */
  public static FragmentHomeMainKnowledgeBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentHomeMainKnowledgeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (FragmentHomeMainKnowledgeBinding)bind(bindingComponent, view, R.layout.fragment_home_main_knowledge);
  }

}
