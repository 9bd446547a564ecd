/*
 * Binding for the share screen layout. sViewsWithIds places its fourteen ids in slots 1 to 14 of
 * the array mapBindings fills, with slot 0 for the root. The private constructor hands the slots
 * to the superclass, tags the root and marks the binding dirty. Only the shareContentBean variable
 * is known to setVariable. Passes reset the dirty flags without touching any view.
 */
package com.daldevan.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldevan.basics.BR;
import com.daldevan.basics.R;

/**
 * The layout reads nothing from the bean, so setting it only stores it.
 */
public class BasicsActivityShareBindingImpl extends BasicsActivityShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot in the bindings array; slot 0 is left to the root view.
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.iv_share_img, 3);
        sViewsWithIds.put(R.id.iv_share_img2, 4);
        sViewsWithIds.put(R.id.cl_bottom, 5);
        sViewsWithIds.put(R.id.ll_share, 6);
        sViewsWithIds.put(R.id.tv_wx_share, 7);
        sViewsWithIds.put(R.id.tv_wx_circle_share, 8);
        sViewsWithIds.put(R.id.tv_wx_share_mini_program, 9);
        sViewsWithIds.put(R.id.tv_qq_share, 10);
        sViewsWithIds.put(R.id.tv_save_img, 11);
        sViewsWithIds.put(R.id.tv_save_photo_img, 12);
        sViewsWithIds.put(R.id.tv_draw_canvas, 13);
        sViewsWithIds.put(R.id.tv_cancel, 14);
    }

    public BasicsActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the fourteen ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BasicsActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order rather than by index:
        // for example slot 5 (cl_bottom) comes first and slot 0, the root, fifth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the lookup tag that mapBindings used to find this view.
        this.llBottom.setTag(null);
        // Tags the root so bind or getBinding on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2L). Flag 0 (0x1L), reserved for shareContentBean, is never set,
                // since the setter does not touch the flags.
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
        // Any other id makes setVariable return false, so callers can tell the variable is unknown
        // to this layout.
        if (BR.shareContentBean == variableId) {
            // A value that is not a ShareContentBean throws ClassCastException here.
            setShareContentBean((com.daldevan.common.model.ShareContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareContentBean(@Nullable com.daldevan.common.model.ShareContentBean ShareContentBean) {
        // Stored without marking the binding dirty, so no pass is scheduled.
        this.mShareContentBean = ShareContentBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change in an object ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the bean or writes a view, so a pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareContentBean
        flag 1 (0x2L): null
    flag mapping end*/
}
