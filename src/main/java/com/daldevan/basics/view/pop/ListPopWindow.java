/*
 * Builds a QMUI list popup that shows ConfigBean entries through GroupImgAdapter. The popup width
 * is estimated from the longest title. Clicking a row dismisses the popup and opens the entry's
 * page through SchemeUtil with its page type and params.
 */
package com.daldevan.basics.view.pop;

import android.content.Context;
import android.widget.BaseAdapter;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.daldevan.basics.view.adapter.GroupImgAdapter;
import com.daldevan.common.model.ConfigBean;
import com.daldevan.common.router.SchemeUtil;

import java.util.List;

public class ListPopWindow extends QMUIListPopup {

    public ListPopWindow(Context context, int direction, BaseAdapter adapter) {
        super(context, direction, adapter);
    }

    public static ListPopWindow getPop(final Context context, final List<ConfigBean> list) {
        GroupImgAdapter adapter = new GroupImgAdapter(context, list);
        int maxWidth = 0;

        for (ConfigBean urlRenewBean : list) {
            // The width is 71 dp plus 13 dp per title character. For example, titles of 2 and 6
            // characters give 97 and 149, so 149 is used. An empty list leaves the width at 0, and
            // a null title throws NullPointerException.
            if (maxWidth < 71 + urlRenewBean.getTitle().length() * 13) {
                maxWidth = 71 + urlRenewBean.getTitle().length() * 13;
            }
        }
        ListPopWindow download = new ListPopWindow(context, 1, adapter);
        download.setPositionOffsetYWhenBottom(0);
        download.setPositionOffsetX(100);
        download.create(QMUIDisplayHelper.dp2px(context, maxWidth), QMUIDisplayHelper.dp2px(context, 1000), (adapterView, view, i, l) -> {
            download.dismiss();
            // Position i indexes the same list the adapter was built from.
            ConfigBean navModel = list.get(i);
            SchemeUtil.toNativeIntent(context, navModel.getPageType(), navModel.getParams());
        });
        download.setAnimStyle(3);
        return download;
    }
}
