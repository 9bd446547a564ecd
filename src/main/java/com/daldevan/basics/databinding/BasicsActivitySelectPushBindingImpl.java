/*
 * Builds the select-push binding from the inflated layout: it maps views into an eight-slot array,
 * hands them to the parent, clears the root's tag and registers itself on the root. The layout
 * binds no variables. A single dirty bit, set by invalidateAll, makes the framework run
 * executeBindings once, and that call only clears the bit.
 */
package com.daldevan.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldevan.basics.R;

public class BasicsActivitySelectPushBindingImpl extends BasicsActivitySelectPushBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 7 come from view ids. Slot 0 is the root container, which is found by its tag
        // and becomes clBottom.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.radio_demands, 3);
        sViewsWithIds.put(R.id.radio_resource, 4);
        sViewsWithIds.put(R.id.tv_no_content, 5);
        sViewsWithIds.put(R.id.rcv, 6);
        sViewsWithIds.put(R.id.view_close, 7);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public BasicsActivitySelectPushBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BasicsActivitySelectPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioGroup) bindings[2]
                , (android.widget.RadioButton) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[7]
        );
        // clBottom is also the root view, so its binding tag is cleared here.
        this.clBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses. It just makes hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the pending bit.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
