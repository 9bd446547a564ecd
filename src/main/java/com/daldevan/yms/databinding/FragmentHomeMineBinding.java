/*
 * Holds typed references to the views of the fragment_home_mine layout, so callers can reach each
 * view through a field and skip repeated findViewById lookups. A binding comes from one of two
 * entry points. The inflate overloads build a new view tree from R.layout.fragment_home_mine. The
 * bind overloads wrap a view tree that already exists. Every overload ends in a ViewDataBinding
 * helper that takes the layout id and a binding component. Each overload without a component
 * argument fills it in from DataBindingUtil.getDefaultComponent(). Once the constructor has
 * assigned every view field, none of them changes.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldevan.yms.R;

/**
 * The class is abstract, so callers get an instance only through inflate or bind, never by calling
 * new. Each public field is final and is set once in the protected constructor. A field's declared
 * type sets which view methods callers can use on it without a cast.
 */
public abstract class FragmentHomeMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clIdentityProtal;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ConstraintLayout clMyCollection;

  @NonNull
  public final ConstraintLayout clMyFocus;

  @NonNull
  public final ConstraintLayout clMyRegistration;

  @NonNull
  public final ConstraintLayout clNormalAccount;

  @NonNull
  public final ConstraintLayout clPlatinumAccount;

  @NonNull
  public final ConstraintLayout clPostedTasks;

  @NonNull
  public final ConstraintLayout clPostedVideo;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clShareFriends;

  @NonNull
  public final ConstraintLayout clSignedUp;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ConstraintLayout clVerifiedAccount;

  @NonNull
  public final ConstraintLayout constraintPlatinum;

  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgPromote1;

  @NonNull
  public final ImageView imgPromote2;

  @NonNull
  public final ImageView imgPromote3;

  @NonNull
  public final ImageView imgPromote4;

  @NonNull
  public final ImageView imgPromote5;

  @NonNull
  public final ImageView imgPromote6;

  @NonNull
  public final ImageView imgPromote7;

  @NonNull
  public final ImageView imgPromote8;

  @NonNull
  public final ImageView imgPromoteFocus;

  @NonNull
  public final ImageView ivHeadLeft;

  @NonNull
  public final ImageView ivHomeMessage;

  @NonNull
  public final ImageView ivIconVerified;

  @NonNull
  public final ImageView ivPlatinumVerified;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llBindTeam;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPlatinum;

  @NonNull
  public final LinearLayout llVerified;

  @NonNull
  public final LinearLayout llVerifiedAccount;

  /**
   * The scrolling container for the screen's content is typed as NestedScrollView, so scroll
   * listeners and scroll-to calls made through this field use that class's API.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Five fields below are RecyclerView references. Each one needs its own adapter and layout
   * manager from the caller before it can show items, because the binding only stores the
   * reference.
   */
  @NonNull
  public final RecyclerView rcvCertification;

  @NonNull
  public final RecyclerView rcvFeaturesItem;

  @NonNull
  public final RecyclerView rcvQrCodeGroup;

  @NonNull
  public final RecyclerView rcvRightsPackage;

  @NonNull
  public final RecyclerView rcvTags;

  /**
   * Typed as the SmartRefreshLayout library class, so refresh listeners and the finish-refresh
   * calls go through that library's API on this field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBusinessCardNum;

  @NonNull
  public final TextView tvBusinessCardUnreadCount;

  /**
   * The name begins with tv, but the declared type is LinearLayout, not TextView. Code using this
   * field gets only LinearLayout and View methods, so setText is not available without a cast.
   */
  @NonNull
  public final LinearLayout tvCertificationSwitching;

  @NonNull
  public final TextView tvChildTag;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCollectUnreadCount;

  @NonNull
  public final TextView tvComplateBusinessCard;

  @NonNull
  public final TextView tvCurrentIdentity;

  @NonNull
  public final TextView tvFocusUnreadCount;

  @NonNull
  public final TextView tvIdentityCert;

  @NonNull
  public final TextView tvIdentityName;

  @NonNull
  public final TextView tvIdentityPlatinum;

  @NonNull
  public final TextView tvIdentityProtal;

  /**
   * Like tvCertificationSwitching, this tv-prefixed field is typed as LinearLayout. Treat it as a
   * container, not a text view.
   */
  @NonNull
  public final LinearLayout tvIdentitySwitching;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvMessageMore;

  @NonNull
  public final TextView tvNoIdentity;

  @NonNull
  public final TextView tvNormalContent;

  @NonNull
  public final TextView tvNormalIdentity;

  @NonNull
  public final TextView tvNormalReceive;

  @NonNull
  public final TextView tvNormalTips;

  @NonNull
  public final TextView tvPlatinumContent;

  @NonNull
  public final TextView tvPlatinumName;

  @NonNull
  public final TextView tvPlatinumReceive;

  @NonNull
  public final TextView tvPlatinumTips;

  @NonNull
  public final TextView tvQrCodeDown;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvRequestNum;

  @NonNull
  public final TextView tvRequestUnreadCount;

  @NonNull
  public final TextView tvShadow;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTaskNum;

  @NonNull
  public final TextView tvTaskUnreadCount;

  @NonNull
  public final TextView tvUserCode;

  @NonNull
  public final TextView tvUserCompany;

  @NonNull
  public final TextView tvUserIdentity;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVerifiedContent;

  @NonNull
  public final TextView tvVerifiedReceive;

  @NonNull
  public final TextView tvVerifiedTips;

  @NonNull
  public final TextView tvVerify;

  /**
   * view1 through view7 are typed as plain View. Through these fields the binding gives only
   * generic View methods such as visibility, background and click listeners.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * viewBusinessCard, viewCollect, viewRequest, viewTask and viewVariousEntrances are LinearLayout
   * containers despite the view prefix. The other view-prefixed fields here are plain View.
   */
  @NonNull
  public final LinearLayout viewBusinessCard;

  @NonNull
  public final LinearLayout viewCollect;

  @NonNull
  public final View viewColorBlock;

  @NonNull
  public final View viewColorBlock1;

  @NonNull
  public final View viewColorBlock2;

  @NonNull
  public final View viewColorBlock4;

  @NonNull
  public final LinearLayout viewRequest;

  @NonNull
  public final LinearLayout viewTask;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTopBg1;

  @NonNull
  public final View viewTopBg2;

  @NonNull
  public final View viewTopColorBlock;

  @NonNull
  public final LinearLayout viewVariousEntrances;

  /**
   * The parameters must come in exactly the order shown, because whatever constructs the binding
   * passes the views by position. Swapping two parameters of the same type, such as two TextViews,
   * would compile but leave each field pointing at the wrong view.
   */
  protected FragmentHomeMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFeedback, ConstraintLayout clIdentityProtal,
      ConstraintLayout clLogout, ConstraintLayout clMyCollection,
      ConstraintLayout clMyFocus, ConstraintLayout clMyRegistration,
      ConstraintLayout clNormalAccount, ConstraintLayout clPlatinumAccount,
      ConstraintLayout clPostedTasks, ConstraintLayout clPostedVideo, ConstraintLayout clSetting,
      ConstraintLayout clShareFriends, ConstraintLayout clSignedUp, ConstraintLayout clTop,
      ConstraintLayout clUserInfo, ConstraintLayout clVerifiedAccount,
      ConstraintLayout constraintPlatinum, FrameLayout flMask, FrameLayout frameLayout,
      ImageView imgPromote1, ImageView imgPromote2, ImageView imgPromote3,
      ImageView imgPromote4, ImageView imgPromote5, ImageView imgPromote6, ImageView imgPromote7,
      ImageView imgPromote8, ImageView imgPromoteFocus, ImageView ivHeadLeft,
      ImageView ivHomeMessage, ImageView ivIconVerified, ImageView ivPlatinumVerified,
      ImageView ivScan, LinearLayout llBindTeam, LinearLayout llContent,
      LinearLayout llPlatinum, LinearLayout llVerified, LinearLayout llVerifiedAccount,
      NestedScrollView nestedScrollView, RecyclerView rcvCertification,
      RecyclerView rcvFeaturesItem, RecyclerView rcvQrCodeGroup,
      RecyclerView rcvRightsPackage, RecyclerView rcvTags, SmartRefreshLayout refreshLayout,
      TextView tvBusinessCardNum, TextView tvBusinessCardUnreadCount,
      LinearLayout tvCertificationSwitching, TextView tvChildTag, TextView tvCollectNum,
      TextView tvCollectUnreadCount, TextView tvComplateBusinessCard,
      TextView tvCurrentIdentity, TextView tvFocusUnreadCount, TextView tvIdentityCert,
      TextView tvIdentityName, TextView tvIdentityPlatinum, TextView tvIdentityProtal,
      LinearLayout tvIdentitySwitching, TextView tvMessageCount, TextView tvMessageMore,
      TextView tvNoIdentity, TextView tvNormalContent, TextView tvNormalIdentity,
      TextView tvNormalReceive, TextView tvNormalTips, TextView tvPlatinumContent,
      TextView tvPlatinumName, TextView tvPlatinumReceive, TextView tvPlatinumTips,
      TextView tvQrCodeDown, TextView tvReminder, TextView tvRequestNum,
      TextView tvRequestUnreadCount, TextView tvShadow, TextView tvTags, TextView tvTaskNum,
      TextView tvTaskUnreadCount, TextView tvUserCode, TextView tvUserCompany,
      TextView tvUserIdentity, TextView tvUserName, TextView tvVerifiedContent,
      TextView tvVerifiedReceive, TextView tvVerifiedTips, TextView tvVerify, View view1,
      View view2, View view3, View view4, View view5, View view6, View view7,
      LinearLayout viewBusinessCard, LinearLayout viewCollect, View viewColorBlock,
      View viewColorBlock1, View viewColorBlock2, View viewColorBlock4,
      LinearLayout viewRequest, LinearLayout viewTask, View viewTop, View viewTopBg1,
      View viewTopBg2, View viewTopColorBlock, LinearLayout viewVariousEntrances) {
    // The binding component, root view and local field count go to ViewDataBinding unchanged. The
    // base class must be set up before any field of this class is assigned, since Java requires
    // super to run first.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is copied into the final field of the same name. Because all fields are
    // final, each must be assigned here exactly once.
    this.clFeedback = clFeedback;
    this.clIdentityProtal = clIdentityProtal;
    this.clLogout = clLogout;
    this.clMyCollection = clMyCollection;
    this.clMyFocus = clMyFocus;
    this.clMyRegistration = clMyRegistration;
    this.clNormalAccount = clNormalAccount;
    this.clPlatinumAccount = clPlatinumAccount;
    this.clPostedTasks = clPostedTasks;
    this.clPostedVideo = clPostedVideo;
    this.clSetting = clSetting;
    this.clShareFriends = clShareFriends;
    this.clSignedUp = clSignedUp;
    this.clTop = clTop;
    this.clUserInfo = clUserInfo;
    this.clVerifiedAccount = clVerifiedAccount;
    this.constraintPlatinum = constraintPlatinum;
    this.flMask = flMask;
    this.frameLayout = frameLayout;
    this.imgPromote1 = imgPromote1;
    this.imgPromote2 = imgPromote2;
    this.imgPromote3 = imgPromote3;
    this.imgPromote4 = imgPromote4;
    this.imgPromote5 = imgPromote5;
    this.imgPromote6 = imgPromote6;
    this.imgPromote7 = imgPromote7;
    this.imgPromote8 = imgPromote8;
    this.imgPromoteFocus = imgPromoteFocus;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHomeMessage = ivHomeMessage;
    this.ivIconVerified = ivIconVerified;
    this.ivPlatinumVerified = ivPlatinumVerified;
    this.ivScan = ivScan;
    this.llBindTeam = llBindTeam;
    this.llContent = llContent;
    this.llPlatinum = llPlatinum;
    this.llVerified = llVerified;
    this.llVerifiedAccount = llVerifiedAccount;
    this.nestedScrollView = nestedScrollView;
    this.rcvCertification = rcvCertification;
    this.rcvFeaturesItem = rcvFeaturesItem;
    this.rcvQrCodeGroup = rcvQrCodeGroup;
    this.rcvRightsPackage = rcvRightsPackage;
    this.rcvTags = rcvTags;
    this.refreshLayout = refreshLayout;
    this.tvBusinessCardNum = tvBusinessCardNum;
    this.tvBusinessCardUnreadCount = tvBusinessCardUnreadCount;
    this.tvCertificationSwitching = tvCertificationSwitching;
    this.tvChildTag = tvChildTag;
    this.tvCollectNum = tvCollectNum;
    this.tvCollectUnreadCount = tvCollectUnreadCount;
    this.tvComplateBusinessCard = tvComplateBusinessCard;
    this.tvCurrentIdentity = tvCurrentIdentity;
    this.tvFocusUnreadCount = tvFocusUnreadCount;
    this.tvIdentityCert = tvIdentityCert;
    this.tvIdentityName = tvIdentityName;
    this.tvIdentityPlatinum = tvIdentityPlatinum;
    this.tvIdentityProtal = tvIdentityProtal;
    this.tvIdentitySwitching = tvIdentitySwitching;
    this.tvMessageCount = tvMessageCount;
    this.tvMessageMore = tvMessageMore;
    this.tvNoIdentity = tvNoIdentity;
    this.tvNormalContent = tvNormalContent;
    this.tvNormalIdentity = tvNormalIdentity;
    this.tvNormalReceive = tvNormalReceive;
    this.tvNormalTips = tvNormalTips;
    this.tvPlatinumContent = tvPlatinumContent;
    this.tvPlatinumName = tvPlatinumName;
    this.tvPlatinumReceive = tvPlatinumReceive;
    this.tvPlatinumTips = tvPlatinumTips;
    this.tvQrCodeDown = tvQrCodeDown;
    this.tvReminder = tvReminder;
    this.tvRequestNum = tvRequestNum;
    this.tvRequestUnreadCount = tvRequestUnreadCount;
    this.tvShadow = tvShadow;
    this.tvTags = tvTags;
    this.tvTaskNum = tvTaskNum;
    this.tvTaskUnreadCount = tvTaskUnreadCount;
    this.tvUserCode = tvUserCode;
    this.tvUserCompany = tvUserCompany;
    this.tvUserIdentity = tvUserIdentity;
    this.tvUserName = tvUserName;
    this.tvVerifiedContent = tvVerifiedContent;
    this.tvVerifiedReceive = tvVerifiedReceive;
    this.tvVerifiedTips = tvVerifiedTips;
    this.tvVerify = tvVerify;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.viewBusinessCard = viewBusinessCard;
    this.viewCollect = viewCollect;
    this.viewColorBlock = viewColorBlock;
    this.viewColorBlock1 = viewColorBlock1;
    this.viewColorBlock2 = viewColorBlock2;
    this.viewColorBlock4 = viewColorBlock4;
    this.viewRequest = viewRequest;
    this.viewTask = viewTask;
    this.viewTop = viewTop;
    this.viewTopBg1 = viewTopBg1;
    this.viewTopBg2 = viewTopBg2;
    this.viewTopColorBlock = viewTopColorBlock;
    this.viewVariousEntrances = viewVariousEntrances;
  }

  /**
   * Inflates a new view tree for this layout under the default binding component. With
   * attachToRoot true, the inflated tree is added to root. With false, root only supplies layout
   * parameters for the top view, and the caller must add the view itself.
   */
  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload. A null default component is passed through as is,
    // since that overload accepts a nullable component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_mine, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home_mine with the given parent settings and
    // returns the binding for that layout. The explicit type argument lets the result come back as
    // FragmentHomeMineBinding with no cast at this call.
    return ViewDataBinding.<FragmentHomeMineBinding>inflateInternal(inflater, R.layout.fragment_home_mine, root, attachToRoot, component);
  }

  /**
   * Shortcut for the case with no parent view, which suits inflating a tree that the caller will
   * place somewhere later.
   */
  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Reuses the two-argument overload with the default component, so both no-parent paths run
    // through the same inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_mine, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as root and false as attachToRoot. The inflated tree is therefore not attached
    // anywhere, and its top view gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentHomeMineBinding>inflateInternal(inflater, R.layout.fragment_home_mine, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. The view passed in
   * should be the top view of a fragment_home_mine tree, because the lookup below uses that layout
   * id.
   */
  public static FragmentHomeMineBinding bind(@NonNull View view) {
    // Supplies the default component, so this overload behaves like the two-argument one with
    // DataBindingUtil.getDefaultComponent() as its second argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind builds the binding for R.layout.fragment_home_mine around the
    // given view and returns it as a ViewDataBinding. The cast narrows that result to this class
    // so callers can reach the typed fields directly.
    return (FragmentHomeMineBinding)bind(component, view, R.layout.fragment_home_mine);
  }
}
