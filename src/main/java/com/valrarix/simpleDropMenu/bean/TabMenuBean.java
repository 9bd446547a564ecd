/*
 * Describes one tab of the drop menu: its title, its kind, and which entries of a shared
 * ItemMenuBean list it covers, by index. Its methods take a group list and derive the tab's label,
 * whether it looks selected, and its own group sublist.
 */
package com.valrarix.simpleDropMenu.bean;

import com.daldevan.android.lib.util.ListUtil;
import com.daldevan.common.model.DicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TabMenuBean implements Cloneable, Serializable {
    public String title;
    public TabMenuBean.MenuType menuType;
    /**
     * Indexes into the full group list that is passed to getItemList.
     */
    public List<Integer> dataPositionList;

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Checks run in order: more_select and all return fixed labels before the list is read, sort
     * shows the first checked tag of the list's first group or falls back to title, and other
     * types defer to that group's getTitle.
     */
    public String getSelectTitle(List<ItemMenuBean> itemMenuBeanList) {
        if (menuType == MenuType.more_select)
            return "更多";
        if (menuType == MenuType.all)
            return "全部";
        if (ListUtil.isEmpty(itemMenuBeanList))
            return title;
        if (menuType == MenuType.sort) {
            List<DicBean> dicBeanList = itemMenuBeanList.get(0).dicBeanList;
            for (DicBean dicBean : dicBeanList) {
                if (dicBean.getNativeChecked())
                    return dicBean.getDetailName();
            }
            return title;
        }
        return itemMenuBeanList.get(0).getTitle();
    }

    public boolean isSelected(List<ItemMenuBean> itemMenuBeanList) {
        // more_select always counts as selected; other types check only the first group for any
        // checked tag.
        if (menuType == MenuType.more_select)
            return true;
        if (ListUtil.isEmpty(itemMenuBeanList))
            return false;
        List<DicBean> dicBeanList = itemMenuBeanList.get(0).dicBeanList;
        for (DicBean bean : dicBeanList) {
            if (bean.getNativeChecked())
                return true;
        }
        return false;
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the varargs array.
     */
    public TabMenuBean(String title, TabMenuBean.MenuType menuType, Integer... dataPositionList) {
        this.title = title;
        this.menuType = menuType;
        this.dataPositionList = Arrays.asList(dataPositionList);
    }

    /**
     * Groups come out in dataPositionList order; for example, positions 2,0 over groups [A,B,C]
     * give [C,A], and an index past the end throws IndexOutOfBoundsException.
     */
    public List<ItemMenuBean> getItemList(List<ItemMenuBean> itemMenuBeanList) {
        if (ListUtil.isEmpty(itemMenuBeanList))
            return new ArrayList<>();
        List<ItemMenuBean> list = new ArrayList<>();
        for (Integer position : dataPositionList) {
            list.add(itemMenuBeanList.get(position));
        }
        return list;
    }

    public enum MenuType {
        all,
        select,
        sort,
        more_select
    }
}
