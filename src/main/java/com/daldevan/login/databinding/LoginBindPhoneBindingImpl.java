/*
 * Binds a phone-binding login layout's two EditText fields to a UserBean in both directions.
 * executeBindings copies the bean's phone and code into the fields, and two inverse listeners
 * write the user's edits back into the bean. Dirty flags record what has changed: setUserBean sets
 * bit 0x1, and invalidateAll sets bit 0x2. The constructor calls invalidateAll, so the first pass
 * also installs the text watchers. Each change requests a rebind, and executeBindings reads and
 * clears the flags under the object's lock before it touches any view.
 */
package com.daldevan.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevan.login.BR;
import com.daldevan.login.R;

public class LoginBindPhoneBindingImpl extends LoginBindPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that have no binding expression to their slots in the bindings array. The
        // slot numbers match the casts passed to super; for example, status_bar goes to slot 3,
        // which is cast to StatusBarView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_login_tip, 5);
        sViewsWithIds.put(R.id.tv_get_verification_code, 6);
        sViewsWithIds.put(R.id.tvLogin, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etLoginPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to userBean.code
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginPassword);
            // Reads mUserBean once into a local, so the null check and the write use the same
            // reference. With no bean set, the typed text stays in the field but is stored
            // nowhere.
            com.daldevan.login.model.UserBean userBean = mUserBean;
            if (userBean != null) {
                userBean.setCode(text);
            }
        }
    };
    /**
     * Mirrors the password listener, but writes the phone field's text through setPhone.
     */
    private androidx.databinding.InverseBindingListener etLoginPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to userBean.phone
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginPhone);
            com.daldevan.login.model.UserBean userBean = mUserBean;
            if (userBean != null) {
                userBean.setPhone(text);
            }
        }
    };

    public LoginBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slot 0 is the root layout, slots 1 and 2 are the edit
        // texts, and slots 3 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.daldevan.base.widget.StatusBarView) bindings[3]
            , (com.daldevan.base.widget.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.etLoginPassword.setTag(null);
        this.etLoginPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty, so the first executeBindings both sets the text and
        // installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, yet a pending 0x1 is not lost. The text block tests
                // mask 0x3, so flags of 0x2 alone still refresh the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.userBean is accepted; any other id returns false so the caller knows the
        // variable was not applied. A value of the wrong type fails at the cast.
        if (BR.userBean == variableId) {
            setUserBean((com.daldevan.login.model.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserBean(@Nullable com.daldevan.login.model.UserBean userBean) {
        this.mUserBean = userBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, then schedules executeBindings to apply the
        // new bean.
        notifyPropertyChanged(BR.userBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so a flag set while binding runs
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBeanPhone = null;
        com.daldevan.login.model.UserBean userBean = mUserBean;
        java.lang.String javaLangStringUserBeanCode = null;

        // Runs when either a new bean was set (0x1) or everything was invalidated (0x2). With a
        // null bean, both strings stay null and the fields receive null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userBean != null) {
                    // read userBean.phone
                    userBeanPhone = userBean.getPhone();
                    // read userBean.code
                    javaLangStringUserBeanCode = userBean.getCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPassword, javaLangStringUserBeanCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPhone, userBeanPhone);
        }
        // Watchers are installed only on full invalidation. A plain setUserBean (flags 0x1) skips
        // this block, because the listeners read mUserBean each time they fire.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPhoneandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
