/*
 * Stand-in for QMUIListPopup (com.qmuiteam.qmui.widget.popup), a QMUI 1.x class missing from the served
 * qmui 2.0.1: a PopupWindow holding a ListView of the given adapter, dropped down from its anchor, with only
 * the members this app calls (the direction is left to PopupWindow, which flips above when needed).
 */
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public class QMUIListPopup extends PopupWindow {

    private final Context context;
    private final BaseAdapter adapter;
    private int offsetX;
    private int offsetYWhenBottom;

    public QMUIListPopup(Context context, int direction, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.adapter = adapter;
    }

    public void setPositionOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setPositionOffsetYWhenBottom(int offsetY) {
        this.offsetYWhenBottom = offsetY;
    }

    /** No animation set is drawn by this stand-in. */
    public void setAnimStyle(int animStyle) {
    }

    public void create(int width, int maxHeight, AdapterView.OnItemClickListener onItemClickListener) {
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(onItemClickListener);
        listView.setBackgroundColor(Color.WHITE);
        listView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
        setContentView(listView);
        setWidth(width);
        setHeight(listView.getMeasuredHeight());
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Drops down from the anchor (PopupWindow moves it above when there is no room below). */
    public void show(View anchor) {
        showAsDropDown(anchor, offsetX, offsetYWhenBottom);
    }
}
