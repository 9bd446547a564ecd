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

/**
 * Base binding for login_bind_phone. It holds the views that have an id and the userBean variable.
 */
public abstract class LoginBindPhoneBinding extends ViewDataBinding {
    public final EditText etLoginPassword;
    public final EditText etLoginPhone;
    public final StatusBarView statusBar;
    public final TitleBar titleBar;
    public final TextView tvGetVerificationCode;
    public final TextView tvLogin;
    public final TextView tvLoginTip;
    @Bindable
    protected UserBean mUserBean;

    public abstract void setUserBean(UserBean userBean);

    /**
     * i is the observable field count. Parameter order must match what a subclass passes.
     * statusBarView is stored as statusBar.
     */
    protected LoginBindPhoneBinding(Object obj, View view, int i, EditText etLoginPassword, EditText etLoginPhone, StatusBarView statusBarView, TitleBar titleBar, TextView tvGetVerificationCode, TextView tvLogin, TextView tvLoginTip) {
        super(obj, view, i);
        this.etLoginPassword = etLoginPassword;
        this.etLoginPhone = etLoginPhone;
        this.statusBar = statusBarView;
        this.titleBar = titleBar;
        this.tvGetVerificationCode = tvGetVerificationCode;
        this.tvLogin = tvLogin;
        this.tvLoginTip = tvLoginTip;
    }

    /**
     * z is attachToParent. The default binding component is used.
     */
    public static LoginBindPhoneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginBindPhoneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (LoginBindPhoneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.login_bind_phone, viewGroup, z, obj);
    }

    public static LoginBindPhoneBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginBindPhoneBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, layout params are not resolved against a container.
        return (LoginBindPhoneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.login_bind_phone, null, false, obj);
    }

    public static LoginBindPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginBindPhoneBinding bind(View view, Object obj) {
        // This goes through the mapper, which throws if the root's tag is not the one for
        // login_bind_phone.
        return (LoginBindPhoneBinding) bind(obj, view, R.layout.login_bind_phone);
    }

    public UserBean getUserBean() {
        return this.mUserBean;
    }
}
