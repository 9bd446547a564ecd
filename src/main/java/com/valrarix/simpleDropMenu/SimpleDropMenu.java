/*
 * Builds one equal-width tab per TabMenuBean and shows the open tab's groups in one popup that is
 * created once and reused. Opening copies the groups into editingList, which the popup's
 * ItemTagAdapter edits. The popup's dismiss listener resets openPosition and editingList, so every
 * way of closing, confirm included, passes through it. refreshTabs recomputes tab titles and
 * colours from the confirmed groups after each change. Tabs reach their groups in itemMenuBeanList
 * by index through dataPositionList, so both setDropDownMenu and setPopData must be called.
 */
package com.valrarix.simpleDropMenu;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevan.common.model.DicBean;
import com.valrarix.simpleDropMenu.adapter.ItemTagAdapter;
import com.valrarix.simpleDropMenu.bean.ItemMenuBean;
import com.valrarix.simpleDropMenu.bean.TabMenuBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The filter bar of the goods lists: one tab per TabMenuBean; a tab opens a drop-down with its
 * groups of tags (and the price inputs of the "价格带" group) over the list below. The user edits
 * a copy of the tab's groups: each change asks for the number of results (onTabNumSearch with that
 * copy; setSearchNum shows the answer on the confirm button), confirm keeps the copy and asks for
 * the list again (onTabAllSearch), closing without confirming drops it, reset clears it.
 * The selection goes to the list requests as a map: for each group with checked tags its code to
 * the checked detailCode (a single-choice group) or the list of them; the price group as
 * "minPrice" / "maxPrice".
 */
public class SimpleDropMenu extends LinearLayout {

    /**
     * onTabNumSearch receives the open position and the copy being edited; passing both to
     * getTabSelectedList builds the count request. onTabAllSearch follows a confirm, when
     * getSelectedList already holds the new selection.
     */
    public interface OnDropDownMenuCallBack {
        void onTabAllSearch();

        void onTabNumSearch(int position, List<ItemMenuBean> itemMenuBeanList);
    }

    /**
     * Groups with exactly this title supply prices instead of tags to the selection map.
     */
    private static final String PRICE_TITLE = "价格带";

    private List<TabMenuBean> tabMenuBeanList = new ArrayList<>();
    private List<ItemMenuBean> itemMenuBeanList = new ArrayList<>();
    private final List<TextView> tabViews = new ArrayList<>();
    private OnDropDownMenuCallBack onDropDownMenuCallBack;
    private PopupWindow popupWindow;
    private ItemTagAdapter itemTagAdapter;
    private TextView tvConfirm;
    /**
     * -1 means no popup is open; refreshTabs also uses it to highlight the open tab.
     */
    private int openPosition = -1;
    /**
     * Non-null only while the popup is open, so searchNum sends nothing after a close.
     */
    private List<ItemMenuBean> editingList;

    public SimpleDropMenu(Context context) {
        this(context, null);
    }

    public SimpleDropMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(ContextCompat.getColor(context, R.color.res_while_ffffff));
    }

    public void setDropDownMenu(List<TabMenuBean> tabMenuBeanList) {
        // Closing first drops any edit made against the old tabs before they are replaced.
        closeAllMenu();
        this.tabMenuBeanList = tabMenuBeanList == null ? new ArrayList<>() : tabMenuBeanList;
        removeAllViews();
        tabViews.clear();
        for (int i = 0; i < this.tabMenuBeanList.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setEllipsize(android.text.TextUtils.TruncateAt.END);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setOnClickListener(v -> onTabClick(position));
            // Width 0 with weight 1 splits the bar evenly among the tabs.
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            tabViews.add(tab);
        }
        refreshTabs();
    }

    public void setOnDropDownMenuCallBack(OnDropDownMenuCallBack onDropDownMenuCallBack) {
        this.onDropDownMenuCallBack = onDropDownMenuCallBack;
    }

    /**
     * The groups the tabs' dataPositionList point into.
     */
    public void setPopData(List<ItemMenuBean> itemMenuBeanList) {
        closeAllMenu();
        this.itemMenuBeanList = itemMenuBeanList == null ? new ArrayList<>() : itemMenuBeanList;
        refreshTabs();
    }

    /**
     * The number of results of the selection being edited; null shows plain "确定".
     */
    public void setSearchNum(String num) {
        // The confirm button exists only after the first opening; counts arriving before that are
        // ignored.
        if (tvConfirm == null) return;
        tvConfirm.setText(num == null ? getContext().getString(R.string.drop_menu_confirm)
                : getContext().getString(R.string.drop_menu_confirm_num, num));
    }

    /**
     * The confirmed selection of all tabs.
     */
    public HashMap<String, Object> getSelectedList() {
        return selectionOf(itemMenuBeanList);
    }

    /**
     * The confirmed selection with the groups of tab position taken from itemMenuBeanList instead
     * (the copy being edited).
     */
    public HashMap<String, Object> getTabSelectedList(int position, List<ItemMenuBean> itemMenuBeanList) {
        // Copying the list but not its beans lets edited beans stand in for confirmed ones without
        // changing itemMenuBeanList. Example: dataPositionList [2, 5] with a two-group copy puts
        // copy 0 at index 2 and copy 1 at index 5.
        List<ItemMenuBean> all = new ArrayList<>(this.itemMenuBeanList);
        // A null copy or an out-of-range position gives the confirmed selection unchanged.
        if (itemMenuBeanList != null && position >= 0 && position < tabMenuBeanList.size()) {
            List<Integer> positions = tabMenuBeanList.get(position).dataPositionList;
            for (int k = 0; k < positions.size() && k < itemMenuBeanList.size(); k++) {
                int index = positions.get(k);
                if (index < all.size()) all.set(index, itemMenuBeanList.get(k));
            }
        }
        return selectionOf(all);
    }

    /**
     * Clears every tab's selection (without asking for the list).
     */
    public void resetAll() {
        // Closing first discards any open copy, so it cannot later be confirmed over the cleared
        // beans.
        closeAllMenu();
        for (ItemMenuBean bean : itemMenuBeanList) {
            bean.clearAllCheck();
            bean.minPrice = null;
            bean.maxPrice = null;
        }
        refreshTabs();
    }

    public void closeAllMenu() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void onTabClick(int position) {
        // Read before closeAllMenu, because dismissing resets openPosition to -1. Clicking the
        // open tab just closes it; clicking another drops the current edit and opens that tab.
        boolean wasOpen = position == openPosition;
        closeAllMenu();
        if (!wasOpen) open(position);
    }

    private void open(int position) {
        List<ItemMenuBean> groups = tabMenuBeanList.get(position).getItemList(itemMenuBeanList);
        // A tab with no groups opens nothing and asks for no count.
        if (groups.isEmpty()) return;
        editingList = new ArrayList<>();
        // Each group is copied with its own tag list, so popup edits leave the confirmed groups
        // alone until confirm.
        for (ItemMenuBean bean : groups) editingList.add(copyOf(bean));
        // Set before showing, so refreshTabs highlights this tab and searchNum reports this
        // position.
        openPosition = position;
        if (popupWindow == null) createPopup();
        // A count from the previous opening may still be on the button, so it is reset to plain
        // text.
        tvConfirm.setText(R.string.drop_menu_confirm);
        itemTagAdapter.setItems(editingList);
        itemTagAdapter.notifyDataSetChanged();
        int[] location = new int[2];
        getLocationOnScreen(location);
        // Example: root 2000 high, bar top at 300, bar height 100, so the popup is 1600 high. If
        // nothing is left below the bar, MATCH_PARENT is used.
        int below = getRootView().getHeight() - location[1] - getHeight();
        popupWindow.setHeight(below > 0 ? below : ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAsDropDown(this);
        refreshTabs();
        // Asks for the count of the unedited copy right away, so the button shows a number as soon
        // as the popup opens.
        searchNum();
    }

    private void createPopup() {
        View content = LayoutInflater.from(getContext()).inflate(R.layout.drop_menu_pop, null);
        RecyclerView rcv = content.findViewById(R.id.rcv_menu);
        tvConfirm = content.findViewById(R.id.tv_confirm);
        itemTagAdapter = new ItemTagAdapter(getContext());
        // Every tag change in the adapter asks for the count again.
        itemTagAdapter.setOnTabCallBack(this::searchNum);
        rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        rcv.setAdapter(itemTagAdapter);
        content.findViewById(R.id.view_mask).setOnClickListener(v -> closeAllMenu());
        content.findViewById(R.id.tv_reset).setOnClickListener(v -> {
            // Only the prices are cleared here; the adapter call below clears the tag checks.
            for (ItemMenuBean bean : editingList) {
                bean.minPrice = null;
                bean.maxPrice = null;
            }
            // clears the tags, redraws and asks for the count
            itemTagAdapter.clearAllCheck();
        });
        tvConfirm.setOnClickListener(v -> confirm());
        // Focusable so the price inputs can take keyboard input; ADJUST_RESIZE shrinks the popup
        // when the keyboard shows.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Runs on every dismissal, whether from confirm, the mask, a tab click or closeAllMenu, so
        // the copy is dropped each time.
        popupWindow.setOnDismissListener(() -> {
            openPosition = -1;
            editingList = null;
            refreshTabs();
        });
    }

    private void searchNum() {
        if (onDropDownMenuCallBack != null && editingList != null) {
            onDropDownMenuCallBack.onTabNumSearch(openPosition, editingList);
        }
    }

    /** Keeps the edited copy: its checks and prices go into the tab's groups. */
    private void confirm() {
        // The copy is matched to groups by order: copy k goes back to group dataPositionList[k].
        List<Integer> positions = tabMenuBeanList.get(openPosition).dataPositionList;
        for (int k = 0; k < positions.size() && k < editingList.size(); k++) {
            ItemMenuBean target = itemMenuBeanList.get(positions.get(k));
            ItemMenuBean edited = editingList.get(k);
            // Only checked states go back, index by index, so the copy's tags must line up with
            // the target's; the target keeps its own DicBean objects.
            for (int j = 0; j < target.dicBeanList.size(); j++) {
                target.dicBeanList.get(j).setNativeChecked(edited.dicBeanList.get(j).getNativeChecked());
            }
            target.minPrice = edited.minPrice;
            target.maxPrice = edited.maxPrice;
        }
        // Dismissing nulls editingList before the list request. The new selection is already in
        // itemMenuBeanList when onTabAllSearch runs.
        closeAllMenu();
        if (onDropDownMenuCallBack != null) onDropDownMenuCallBack.onTabAllSearch();
    }

    private void refreshTabs() {
        for (int i = 0; i < tabViews.size(); i++) {
            TabMenuBean tab = tabMenuBeanList.get(i);
            List<ItemMenuBean> groups = tab.getItemList(itemMenuBeanList);
            TextView view = tabViews.get(i);
            view.setText(tab.getSelectTitle(groups));
            // A tab stays highlighted while open even with nothing selected.
            boolean highlighted = i == openPosition || tab.isSelected(groups);
            view.setTextColor(ContextCompat.getColor(getContext(), highlighted
                    ? R.color.color_ef5d5e : R.color.res_text_color_333333));
        }
    }

    private static ItemMenuBean copyOf(ItemMenuBean bean) {
        ItemMenuBean copy = (ItemMenuBean) bean.clone();
        // A fresh list of cloned DicBeans keeps checks made on the copy away from the original
        // tags, whatever clone() shares.
        copy.dicBeanList = new ArrayList<>();
        if (bean.dicBeanList != null) {
            for (DicBean dicBean : bean.dicBeanList) {
                try {
                    copy.dicBeanList.add((DicBean) dicBean.clone());
                } catch (CloneNotSupportedException e) {
                    // A DicBean that refuses cloning makes opening fail with an unchecked
                    // exception.
                    throw new IllegalStateException(e);
                }
            }
        }
        return copy;
    }

    private static HashMap<String, Object> selectionOf(List<ItemMenuBean> groups) {
        HashMap<String, Object> map = new HashMap<>();
        for (ItemMenuBean bean : groups) {
            // For the price group only non-null bounds are added; its tags are not read.
            if (PRICE_TITLE.equals(bean.title)) {
                if (bean.minPrice != null) map.put("minPrice", bean.minPrice);
                if (bean.maxPrice != null) map.put("maxPrice", bean.maxPrice);
                continue;
            }
            List<String> codes = new ArrayList<>();
            if (bean.dicBeanList != null) {
                for (DicBean dicBean : bean.dicBeanList) {
                    if (dicBean.getNativeChecked()) codes.add(dicBean.getDetailCode());
                }
            }
            // Example: a single-choice group with tags A and B checked maps its code to A alone; a
            // multi-choice group maps it to [A, B]; groups with nothing checked are left out. If
            // two groups share a code, the later one wins.
            if (!codes.isEmpty()) map.put(bean.code, bean.isSingle ? codes.get(0) : codes);
        }
        return map;
    }
}
