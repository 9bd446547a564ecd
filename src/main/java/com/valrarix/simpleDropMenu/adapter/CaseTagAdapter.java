/*
 * Shows a grid of DicBean tags and keeps their checked flag in step with taps, either as a
 * single-choice group or as independent toggles. In price mode it also keeps a max/min price pair
 * and marks, while binding, the tag whose own range matches it. Taps write the flag onto the
 * DicBean objects themselves, so getSelectList and any other holder of the same list see the new
 * state.
 */
package com.valrarix.simpleDropMenu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.valrarix.simpleDropMenu.databinding.BasicsItemMatchParentCaseTagBinding;
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter;
import com.daldevan.common.model.DicBean;
import com.daldevan.common.utils.SetTextUtil;

import java.util.ArrayList;
import java.util.List;

public class CaseTagAdapter extends BaseBindingRecyclerAdapter<BasicsItemMatchParentCaseTagBinding, DicBean> {
    /**
     * When true, a tap clears every item and checks only the tapped one; when false, a tap flips
     * just that item.
     */
    private boolean isSingle;
    private boolean isPrice;
    /**
     * Price range held as strings and compared with each item's range by TextUtils.equals, so two
     * nulls count as equal.
     */
    private String maxPrice;
    private String minPrice;

    public CaseTagAdapter(Context context, boolean isSingle, boolean isPrice) {
        super(context);
        this.isSingle = isSingle;
        this.isPrice = isPrice;
    }

    public void setPrice(String maxPrice, String minPrice) {
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
    }

    @Override
    public int getLayoutId(int viewType) {
        return com.valrarix.simpleDropMenu.R.layout.basics_item_match_parent_case_tag;
    }

    /**
     * Colours follow only the item's checked flag, so this must run after the flag has been
     * updated.
     */
    private void setBg(BasicsItemMatchParentCaseTagBinding binding, DicBean dicBean) {
        if (dicBean.getNativeChecked()) {
            binding.tvTag.setTextColor(getContext().getResources().getColor(com.daldevan.resource.R.color.res_while_ffffff));
            binding.tvTag.setBackground(getContext().getResources().getDrawable(com.daldevan.resource.R.drawable.res_bg_5dp_radius_ef5d5e));
        } else {
            binding.tvTag.setTextColor(getContext().getResources().getColor(com.daldevan.resource.R.color.res_text_color_333333));
            binding.tvTag.setBackground(getContext().getResources().getDrawable(com.daldevan.resource.R.drawable.res_bg_5dp_radius_f8f8f8));
        }
    }

    @Override
    public void onBindItem(BasicsItemMatchParentCaseTagBinding binding, DicBean item, int position) {
        // A tag whose min and max both equal the stored pair becomes checked during binding; for
        // example, a stored 100/200 checks the item with min 100 and max 200.
        if (isPrice)
            if (TextUtils.equals(item.getMaxPrice(), maxPrice) && TextUtils.equals(item.getMinPrice(), minPrice))
                item.setNativeChecked(true);
        setBg(binding, item);

        SetTextUtil.setText(binding.tvTag, item.getDetailName());
        binding.rlTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSingle) {
                    for (DicBean dicBean : getItems()) {
                        dicBean.setNativeChecked(false);
                    }
                    item.setNativeChecked(true);
                    if (isPrice) {
                        maxPrice = item.getMaxPrice();
                        minPrice = item.getMinPrice();
                    }

                    // A full refresh is needed because unchecking the others changes rows other
                    // than the tapped one.
                    notifyDataSetChanged();
                } else {
                    item.setNativeChecked(!item.getNativeChecked());
                    // Only this row changes, so it is restyled in place instead of refreshing the
                    // whole list.
                    setBg(binding, item);
                }

            }
        });
    }

    /**
     * Returns a new list of the checked items in adapter order, or an empty list when there are no
     * items.
     */
    public List<DicBean> getSelectList() {
        List<DicBean> list = new ArrayList<>();
        if (getItems() != null) {
            for (DicBean bean : getItems()) {
                if (bean.getNativeChecked()) {
                    list.add(bean);
                }
            }
        }
        return list;
    }
}
