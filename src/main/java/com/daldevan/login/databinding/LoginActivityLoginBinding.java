/*
 * Abstract binding for the login_activity_login layout. It exposes each view with an id as a final
 * field and holds one bindable UserBean that the subclass pushes into the phone and password
 * boxes. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.login_activity_login, which makes the runtime ask DataBinderMapperImpl for
 * LoginActivityLoginBindingImpl. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.daldevan.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.common.view.CheckBoxView;
import com.daldevan.login.R;
import com.daldevan.login.model.UserBean;

public abstract class LoginActivityLoginBinding extends ViewDataBinding {
    /**
     * These view fields are set once in the constructor from the subclass's casts of the mapped
     * views and are never reassigned.
     */
    public final CheckBoxView checkBoxView;
    public final EditText etLoginPassword;
    public final EditText etLoginPhone;
    public final ImageView ivPasswordClear;
    public final ImageView ivPhoneClear;
    public final ImageView ivPhoneNumberLogin;
    public final ImageView ivQqLogin;
    public final ImageView ivWexinLogin;
    /**
     * Written only through the subclass's setUserBean. getUserBean returns it without locking, and
     * it is null until first set.
     */
    @Bindable
    protected UserBean mUserBean;
    public final View titleLayout;
    public final TextView tvChangeLogin;
    public final TextView tvGetVerificationCode;
    public final TextView tvLogin;
    public final TextView tvLoginTip;
    public final TextView tvTest;
    public final View viewLeft;
    public final View viewRight;

    /**
     * The implementation stores the bean, marks it dirty and schedules a rebind, so the text
     * updates happen later, not during this call.
     */
    public abstract void setUserBean(UserBean userBean);

    public UserBean getUserBean() {
        return this.mUserBean;
    }

    /**
     * localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
     * Parameter order must match the casts in the subclass constructor.
     */
    protected LoginActivityLoginBinding(Object bindingComponent, View view, int localFieldCount, CheckBoxView checkBoxView, EditText etLoginPassword, EditText etLoginPhone, ImageView ivPasswordClear, ImageView ivPhoneClear, ImageView ivPhoneNumberLogin, ImageView ivQqLogin, ImageView ivWexinLogin, View titleLayout, TextView tvChangeLogin, TextView tvGetVerificationCode, TextView tvLogin, TextView tvLoginTip, TextView tvTest, View viewLeft, View viewRight) {
        super(bindingComponent, view, localFieldCount);
        this.checkBoxView = checkBoxView;
        this.etLoginPassword = etLoginPassword;
        this.etLoginPhone = etLoginPhone;
        this.ivPasswordClear = ivPasswordClear;
        this.ivPhoneClear = ivPhoneClear;
        this.ivPhoneNumberLogin = ivPhoneNumberLogin;
        this.ivQqLogin = ivQqLogin;
        this.ivWexinLogin = ivWexinLogin;
        this.titleLayout = titleLayout;
        this.tvChangeLogin = tvChangeLogin;
        this.tvGetVerificationCode = tvGetVerificationCode;
        this.tvLogin = tvLogin;
        this.tvLoginTip = tvLoginTip;
        this.tvTest = tvTest;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
    }

    /**
     * The default binding component is used.
     */
    public static LoginActivityLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bindingComponent is passed through untyped.
     */
    @Deprecated
    public static LoginActivityLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        // The cast holds because the mapper returns LoginActivityLoginBindingImpl for this layout
        // id when the root tag matches, and throws otherwise.
        return (LoginActivityLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.login_activity_login, viewGroup, attachToRoot, bindingComponent);
    }

    public static LoginActivityLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityLoginBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // With a null parent and no attachment, the root is not added to any view group, and its
        // layout attributes are not resolved against a parent.
        return (LoginActivityLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.login_activity_login, null, false, bindingComponent);
    }

    public static LoginActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityLoginBinding bind(View view, Object bindingComponent) {
        // The view must be a root of this layout carrying the tag layout/login_activity_login_0,
        // or the mapper throws IllegalArgumentException.
        return (LoginActivityLoginBinding) bind(bindingComponent, view, R.layout.login_activity_login);
    }
}
