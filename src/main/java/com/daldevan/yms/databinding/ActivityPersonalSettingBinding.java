/*
 * Exposes every row, state text and background view of the personal settings layout as final
 * fields, together with the static entry points that create or attach the binding. The inflate
 * overloads without a component fill in DataBindingUtil's default component and pass on to
 * inflateInternal with activity_personal_setting. The bind overloads do the same through the base
 * bind and cast the result. The nine RelativeLayout rows share a type, so the constructor gives
 * the compiler no help if two of them are swapped.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.common.view.SwitchButton;
import com.daldevan.yms.R;

/**
 * Views of the personal settings screen: its rows, their state texts, the contacts switch and log
 * out.
 */
public abstract class ActivityPersonalSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAboutMe;

  @NonNull
  public final RelativeLayout rlBindPhone;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final RelativeLayout rlCertifiedAuth;

  @NonNull
  public final RelativeLayout rlHomepage;

  @NonNull
  public final RelativeLayout rlLogOffUser;

  @NonNull
  public final RelativeLayout rlNewMsgNotifySettings;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPermission;

  /**
   * switchButton is typed as the common module's SwitchButton, so any code reading it can use that
   * class's own methods without a cast.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvQqBindState;

  @NonNull
  public final TextView tvWechatBindState;

  /**
   * viewQqBg and viewWechatBg are typed as plain View, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View viewQqBg;

  @NonNull
  public final View viewWechatBg;

  /**
   * Parameters arrive in the alphabetical field order, which is not the layout order. A subclass
   * must match each argument to its field by name, because rows of the same type would swap
   * silently.
   */
  protected ActivityPersonalSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlAboutMe, RelativeLayout rlBindPhone,
      RelativeLayout rlCache, RelativeLayout rlCertifiedAuth, RelativeLayout rlHomepage,
      RelativeLayout rlLogOffUser, RelativeLayout rlNewMsgNotifySettings, RelativeLayout rlPassword,
      RelativeLayout rlPermission, SwitchButton switchButton, TextView tvAuth, TextView tvCacheSize,
      TextView tvLogOut, TextView tvPhoneText, TextView tvQqBindState, TextView tvWechatBindState,
      View viewQqBg, View viewWechatBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAboutMe = rlAboutMe;
    this.rlBindPhone = rlBindPhone;
    this.rlCache = rlCache;
    this.rlCertifiedAuth = rlCertifiedAuth;
    this.rlHomepage = rlHomepage;
    this.rlLogOffUser = rlLogOffUser;
    this.rlNewMsgNotifySettings = rlNewMsgNotifySettings;
    this.rlPassword = rlPassword;
    this.rlPermission = rlPermission;
    this.switchButton = switchButton;
    this.tvAuth = tvAuth;
    this.tvCacheSize = tvCacheSize;
    this.tvLogOut = tvLogOut;
    this.tvPhoneText = tvPhoneText;
    this.tvQqBindState = tvQqBindState;
    this.tvWechatBindState = tvWechatBindState;
    this.viewQqBg = viewQqBg;
    this.viewWechatBg = viewWechatBg;
  }

  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_personal_setting under root, attaching the tree only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityPersonalSettingBinding>inflateInternal(inflater, R.layout.activity_personal_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag leave the inflated tree free for the caller to place.
    return ViewDataBinding.<ActivityPersonalSettingBinding>inflateInternal(inflater, R.layout.activity_personal_setting, null, false, component);
  }

  public static ActivityPersonalSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_personal_setting tree.
    return (ActivityPersonalSettingBinding)bind(component, view, R.layout.activity_personal_setting);
  }
}
