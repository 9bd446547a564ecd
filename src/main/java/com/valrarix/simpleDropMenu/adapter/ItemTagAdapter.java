/*
 * Lists ItemMenuBean groups and renders each one with a nested CaseTagAdapter grid of its DicBean
 * tags, reporting selection changes through OnTabCallBack.onTabNumSearch. Checked flags and the
 * price range are written onto the shared beans, so the beans' title and selection methods later
 * read what was chosen here. The price group also shows two text fields. Pressing search in the
 * max field copies both fields into the bean and clears the tag choices, so the typed range
 * decides which tag shows as matching.
 */
package com.valrarix.simpleDropMenu.adapter;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valrarix.simpleDropMenu.bean.ItemMenuBean;
import com.valrarix.simpleDropMenu.databinding.ItemTagAllBinding;
import com.daldevan.android.lib.util.KeyBoardUtil;
import com.daldevan.android.lib.util.ListUtil;
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter;
import com.daldevan.base.base.ui.recyclerview.RecyclerViewBuilder;
import com.daldevan.common.model.DicBean;
import com.daldevan.common.utils.SetTextUtil;
import com.daldevan.common.view.decoration.GridItemDecoration;

import java.util.List;

public class ItemTagAdapter extends BaseBindingRecyclerAdapter<ItemTagAllBinding, ItemMenuBean> {

    /**
     * Optional listener; every call site checks it for null, so leaving it unset means no
     * notification.
     */
    private OnTabCallBack onTabCallBack;
    /**
     * Created on the first bind and reused for every group's nested list.
     */
    private GridItemDecoration itemDecoration;

    public ItemTagAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return com.valrarix.simpleDropMenu.R.layout.item_tag_all;
    }

    /**
     * Unchecks every tag in every group, refreshes, then notifies the callback; each group's
     * dicBeanList is iterated without a null check, so it must be non-null.
     */
    public void clearAllCheck() {
        List<ItemMenuBean> itemMenuBeanList = getItems();
        if (!ListUtil.isEmpty(itemMenuBeanList)) {
            for (ItemMenuBean bean : itemMenuBeanList) {
                List<DicBean> dicBeanList = bean.dicBeanList;
                for (DicBean dicBean : dicBeanList) {
                    dicBean.setNativeChecked(false);
                }
            }
        }
        notifyDataSetChanged();
        if (onTabCallBack != null)
            onTabCallBack.onTabNumSearch();
    }

    @Override
    public void onBindItem(ItemTagAllBinding binding, ItemMenuBean bean, int position) {
        // The price group is recognised only by its title equalling this literal, not by its code.
        boolean isPriceItem = "价格带".equals(bean.title);

        // A new child adapter is built on each bind and seeded with the bean's saved range, so a
        // matching price tag appears checked.
        CaseTagAdapter adapter = new CaseTagAdapter(getContext(), bean.isSingle, isPriceItem);
        adapter.setPrice(bean.maxPrice, bean.minPrice);
        adapter.setItems(bean.dicBeanList);
        adapter.setOnItemClickListener((v, item, posi) -> {
            // Single choice is read from the tapped DicBean's own flag here, not from the group's
            // isSingle.
            if (item.getNativeIsSingle()) {
                List<DicBean> list = adapter.getItems();
                if (!ListUtil.isEmpty(list)) {
                    for (DicBean dicBean : list) {
                        dicBean.setNativeChecked(false);
                    }
                    item.setNativeChecked(true);
                }

                // Choosing a price tag copies its range into the bean, both text fields and the
                // child adapter, keeping all three in agreement.
                if (isPriceItem) {
                    bean.minPrice = item.getMinPrice();
                    bean.maxPrice = item.getMaxPrice();
                    SetTextUtil.setText(binding.etMinPrice, item.getMinPrice());
                    SetTextUtil.setText(binding.etMaxPrice, item.getMaxPrice());
                    adapter.setPrice(bean.maxPrice, bean.minPrice);
                }

                adapter.notifyDataSetChanged();
            } else {
                item.setNativeChecked(!item.getNativeChecked());

                adapter.notifyItemChanged(posi);
            }

            if (onTabCallBack != null)
                onTabCallBack.onTabNumSearch();
        });
        if (itemDecoration == null)
            itemDecoration = new GridItemDecoration(new GridItemDecoration.Builder(getContext()).verSize(20));
        // Four tags per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        // The nested list does not scroll by itself, leaving scrolling to the outer list.
        binding.rcv.setNestedScrollingEnabled(false);
        RecyclerViewBuilder.getInstance()
                .create(binding.rcv, adapter)
                .addItemDecoration2(itemDecoration)
                .setLayoutManager(layoutManager);


        // Group titles appear only when more than one group is listed; a lone group hides its
        // title.
        if (getItems().size() > 1) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            SetTextUtil.setText(binding.tvTitle, bean.title);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }
        if (isPriceItem) {
            SetTextUtil.setText(binding.etMinPrice, bean.minPrice);
            SetTextUtil.setText(binding.etMaxPrice, bean.maxPrice);
            binding.llPut.setVisibility(View.VISIBLE);
            // Only the search action on the max field commits the typed range; other editor
            // actions do nothing here.
            binding.etMaxPrice.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Focus moves off the fields before the keyboard is hidden.
                    binding.llPut.requestFocus();
                    KeyBoardUtil.closeKeyboard(binding.etMaxPrice, getContext());

                    // An empty field stores null rather than an empty string, so it matches a tag
                    // whose bound is null.
                    if (binding.etMinPrice.length() > 0) {
                        bean.minPrice = binding.etMinPrice.getText().toString();
                    } else {
                        bean.minPrice = null;
                    }
                    if (binding.etMaxPrice.length() > 0) {
                        bean.maxPrice = binding.etMaxPrice.getText().toString();
                    } else {
                        bean.maxPrice = null;
                    }

                    // Tags are unchecked so that, on refresh, CaseTagAdapter's binding re-checks
                    // only a tag whose range equals the typed one.
                    List<DicBean> list = adapter.getItems();
                    if (!ListUtil.isEmpty(list)) {
                        for (DicBean dicBean : list) {
                            dicBean.setNativeChecked(false);
                        }
                    }

                    adapter.setPrice(bean.maxPrice, bean.minPrice);
                    adapter.notifyDataSetChanged();
                    if (onTabCallBack != null)
                        onTabCallBack.onTabNumSearch();
                }
                // Returning false leaves the action unconsumed, so the default handling still
                // runs.
                return false;
            });
        } else {
            binding.llPut.setVisibility(View.GONE);
        }
    }

    public void setOnTabCallBack(OnTabCallBack onTabCallBack) {
        this.onTabCallBack = onTabCallBack;
    }

    /**
     * Notified after a tag tap, a typed price commit or clearAllCheck in this adapter.
     */
    public interface OnTabCallBack {
        void onTabNumSearch();
    }
}
