/*
 * Concrete binding for login_activity_login that two-way binds the phone and password EditTexts to
 * UserBean's phone and code. The constructor casts the mapped views into the base fields, creates
 * inverse listeners that copy edited text back into the bean, and calls invalidateAll. As a
 * result, the first executeBindings both sets the text and attaches the watchers. mDirtyFlags
 * carries two bits: 1 when setUserBean ran and 2 for a full invalidation, and executeBindings
 * takes and clears them under the lock.
 */
package com.daldevan.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldevan.common.view.CheckBoxView;
import com.daldevan.login.BR;
import com.daldevan.login.R;
import com.daldevan.login.model.UserBean;

public class LoginActivityLoginBindingImpl extends LoginActivityLoginBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 3 to 16. Slots 0 to 2, which hold the root and the two
     * EditTexts, are found through their binding tags, and the constructor then clears those tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private InverseBindingListener etLoginPasswordandroidTextAttrChanged;
    private InverseBindingListener etLoginPhoneandroidTextAttrChanged;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.tv_test, 4);
        sViewsWithIds.put(R.id.tv_login_tip, 5);
        sViewsWithIds.put(R.id.iv_phone_clear, 6);
        sViewsWithIds.put(R.id.iv_password_clear, 7);
        sViewsWithIds.put(R.id.tv_get_verification_code, 8);
        sViewsWithIds.put(R.id.check_box_view, 9);
        sViewsWithIds.put(R.id.tvLogin, 10);
        sViewsWithIds.put(R.id.tv_change_login, 11);
        sViewsWithIds.put(R.id.view_left, 12);
        sViewsWithIds.put(R.id.iv_phone_number_login, 13);
        sViewsWithIds.put(R.id.iv_qq_login, 14);
        sViewsWithIds.put(R.id.iv_wexin_login, 15);
        sViewsWithIds.put(R.id.view_right, 16);
    }

    public LoginActivityLoginBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private LoginActivityLoginBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Argument order must follow the base constructor: slot 2 is the password box and slot 1
        // is the phone box, out of 17 slots numbered 0 to 16.
        super(dataBindingComponent, view, 0, (CheckBoxView) bindings[9], (EditText) bindings[2], (EditText) bindings[1], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (View) bindings[3], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[4], (View) bindings[12], (View) bindings[16]);
        // Text typed in etLoginPassword is stored as the bean's code; with no bean set, the edit
        // is dropped.
        this.etLoginPasswordandroidTextAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(LoginActivityLoginBindingImpl.this.etLoginPassword);
                UserBean userBean = LoginActivityLoginBindingImpl.this.mUserBean;
                if (userBean != null) {
                    userBean.setCode(textString);
                }
            }
        };
        this.etLoginPhoneandroidTextAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(LoginActivityLoginBindingImpl.this.etLoginPhone);
                UserBean userBean = LoginActivityLoginBindingImpl.this.mUserBean;
                if (userBean != null) {
                    userBean.setPhone(textString);
                }
            }
        };
        this.mDirtyFlags = -1L;
        this.etLoginPassword.setTag(null);
        this.etLoginPhone.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing can drop bit 1, and nothing is lost: 2 & 3 is nonzero,
            // so the next pass still rereads the bean.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        boolean variable;
        // Only BR.userBean is accepted. Returning false for any other id tells the caller the
        // variable is unknown, and a value of another type fails the cast.
        if (BR.userBean == variableId) {
            setUserBean((UserBean) value);
            variable = true;
        } else {
            variable = false;
        }
        return variable;
    }

    @Override // com.daldevan.login.databinding.LoginActivityLoginBinding
    public void setUserBean(UserBean userBean) {
        this.mUserBean = userBean;
        synchronized (this) {
            // Bit 1 asks the next executeBindings to reread phone and code.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.userBean);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        String code;
        String phone;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives mid-binding sets fresh
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserBean userBean = this.mUserBean;
        // Either bit counts. After only setUserBean the flags are 1, and 1 & 3 = 1, so the text is
        // rewritten.
        long userBeanDirty = dirtyFlags & 3;
        if (userBeanDirty != 0) {
            // A null bean clears both boxes by binding null text.
            if (userBean != null) {
                phone = userBean.getPhone();
                code = userBean.getCode();
            } else {
                code = null;
                phone = null;
            }
        } else {
            code = null;
            phone = null;
        }
        if (userBeanDirty != 0) {
            TextViewBindingAdapter.setText(this.etLoginPassword, code);
            TextViewBindingAdapter.setText(this.etLoginPhone, phone);
        }
        // Watchers are attached only when bit 2 is set. A later setUserBean leaves flags at 1, and
        // 1 & 2 = 0, so the watchers are not added again.
        if ((dirtyFlags & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etLoginPassword, null, null, null, this.etLoginPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLoginPhone, null, null, null, this.etLoginPhoneandroidTextAttrChanged);
        }
    }
}
