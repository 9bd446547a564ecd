/*
 * Holds one filter group: its code, title, single-choice flag, tag list and an optional price
 * range, and builds a display title from which tags are checked.
 */
package com.valrarix.simpleDropMenu.bean;

import com.daldevan.android.lib.util.ListUtil;
import com.daldevan.common.model.DicBean;

import java.io.Serializable;
import java.util.List;

public class ItemMenuBean implements Cloneable, Serializable {
    public String code;
    public String title;
    public boolean isSingle;
    /**
     * Shared with CaseTagAdapter instances, which set checked flags on these same objects.
     */
    public List<DicBean> dicBeanList;

    public String maxPrice;
    public String minPrice;

    public ItemMenuBean(String code, String title, List<DicBean> dicBeanList, boolean isSingle) {
        this.code = code;
        this.title = title;
        this.isSingle = isSingle;
        this.dicBeanList = dicBeanList;
    }

    public void clearAllCheck() {
        if (!ListUtil.isEmpty(dicBeanList)) {
            for (DicBean dicBean : dicBeanList) {
                dicBean.setNativeChecked(false);
            }
        }
    }

    /**
     * With none checked it returns title; with one checked it returns that tag's name; with three
     * checked it returns "3", a fixed suffix and the title.
     */
    public String getTitle() {
        if (ListUtil.isEmpty(dicBeanList))
            return title;
        int selectNumber = 0;
        String selectTitle = "";
        for (DicBean dicBean : dicBeanList) {
            if (dicBean.getNativeChecked()) {
                selectNumber++;
                selectTitle = dicBean.getDetailName();
            }
        }
        if (selectNumber == 0)
            return title;
        if (selectNumber == 1)
            return selectTitle;
        return selectNumber + "个" + title;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
