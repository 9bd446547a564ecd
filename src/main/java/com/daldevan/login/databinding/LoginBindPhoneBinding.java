/*
 * Abstract binding for the login_bind_phone layout, exposing its seven views with ids as final
 * fields plus one bindable UserBean. The inflate and bind overloads pass
 * R.layout.login_bind_phone, so DataBinderMapperImpl builds LoginBindPhoneBindingImpl when the
 * root tag is layout/login_bind_phone_0. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.daldevan.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.base.widget.StatusBarView;
import com.daldevan.base.widget.TitleBar;
import com.daldevan.login.R;
import com.daldevan.login.model.UserBean;

public abstract class LoginBindPhoneBinding extends ViewDataBinding {
    public final EditText etLoginPassword;
    public final EditText etLoginPhone;
    public final StatusBarView statusBar;
    public final TitleBar titleBar;
    public final TextView tvGetVerificationCode;
    public final TextView tvLogin;
    public final TextView tvLoginTip;
    /**
     * Set only through the subclass's setUserBean and null until then.
     */
    @Bindable
    protected UserBean mUserBean;

    /**
     * Implemented by LoginBindPhoneBindingImpl, the class the mapper constructs for this layout.
     */
    public abstract void setUserBean(UserBean userBean);

    /**
     * localFieldCount is the observable field count. Parameter order must match what a subclass
     * passes.
     * statusBarView is stored as statusBar.
     */
    protected LoginBindPhoneBinding(Object bindingComponent, View view, int localFieldCount, EditText etLoginPassword, EditText etLoginPhone, StatusBarView statusBarView, TitleBar titleBar, TextView tvGetVerificationCode, TextView tvLogin, TextView tvLoginTip) {
        super(bindingComponent, view, localFieldCount);
        this.etLoginPassword = etLoginPassword;
        this.etLoginPhone = etLoginPhone;
        this.statusBar = statusBarView;
        this.titleBar = titleBar;
        this.tvGetVerificationCode = tvGetVerificationCode;
        this.tvLogin = tvLogin;
        this.tvLoginTip = tvLoginTip;
    }

    /**
     * The default binding component is used.
     */
    public static LoginBindPhoneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginBindPhoneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        // The returned binding is cast here. On a tag mismatch, the mapper throws
        // IllegalArgumentException before this cast is reached.
        return (LoginBindPhoneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.login_bind_phone, viewGroup, attachToRoot, bindingComponent);
    }

    public static LoginBindPhoneBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginBindPhoneBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // With a null parent and no attachment, the caller must add the returned root view to a
        // parent itself.
        return (LoginBindPhoneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.login_bind_phone, null, false, bindingComponent);
    }

    public static LoginBindPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginBindPhoneBinding bind(View view, Object bindingComponent) {
        // Reuses an already inflated view. A view without a tag makes the mapper throw
        // RuntimeException.
        return (LoginBindPhoneBinding) bind(bindingComponent, view, R.layout.login_bind_phone);
    }

    /**
     * Returns the last bean set, read without locking.
     */
    public UserBean getUserBean() {
        return this.mUserBean;
    }
}
