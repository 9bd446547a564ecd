/*
 * Shows a RightsPackage's price and unit in tvRightsMoney. setRightsBean stores the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later snapshots mDirtyFlags, reads skuPrice
 * and unitName, and formats them through R.string.generic_name into the text view. mDirtyFlags is
 * shared between the setters and the binding pass and is only touched inside synchronized(this).
 * The constructor ends with invalidateAll, so a first pass runs even before any bean is set.
 */
package com.daldevan.yms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldevan.common.model.RightsPackage;
import com.daldevan.yms.R;

public class ItemHomeMineRightsBindingImpl extends ItemHomeMineRightsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id get the fixed slots 2 and 3. Slot 0 (the root) and slot 1
        // (tvRightsMoney) are found through their binding tags instead, which is why the
        // constructor clears only those two tags.
        sViewsWithIds.put(R.id.iv_rights, 2);
        sViewsWithIds.put(R.id.tv_rights_receiver, 3);
    }

    public ItemHomeMineRightsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeMineRightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.clRightsPackage.setTag(null);
        this.tvRightsMoney.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, which still falls in the 0x3 mask of executeBindings, so the
        // first pass formats the text even with a null bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but no update is lost because both
                // bits pass the same 0x3 test.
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
        // Only binding id 8 is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 8 is the binding id of rightsBean
        if (8 == variableId) {
            setRightsBean((RightsPackage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightsBean(@Nullable RightsPackage RightsBean) {
        this.mRightsBean = RightsBean;
        synchronized(this) {
            // OR keeps an earlier invalidateAll bit. notifyPropertyChanged(8) then tells listeners
            // of rightsBean, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter that runs during the pass sets a
        // fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidStringGenericNameRightsBeanSkuPriceRightsBeanUnitName = null;
        String rightsBeanSkuPrice = null;
        RightsPackage rightsBean = mRightsBean;
        String rightsBeanUnitName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both format arguments null, and the text is still rebuilt
                // from them rather than left unchanged.
                if (rightsBean != null) {
                    // read rightsBean.skuPrice
                    rightsBeanSkuPrice = rightsBean.getSkuPrice();
                    // read rightsBean.unitName
                    rightsBeanUnitName = rightsBean.getUnitName();
                }


                // read R.string.generic_name(rightsBeanSkuPrice, rightsBeanUnitName)
                androidStringGenericNameRightsBeanSkuPriceRightsBeanUnitName = tvRightsMoney.getResources().getString(R.string.generic_name, rightsBeanSkuPrice, rightsBeanUnitName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvRightsMoney, androidStringGenericNameRightsBeanSkuPriceRightsBeanUnitName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightsBean
        flag 1 (0x2L): null
    flag mapping end*/
}
