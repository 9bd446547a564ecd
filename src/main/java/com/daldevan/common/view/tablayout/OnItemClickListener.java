/*
 * Callback that receives a selected item's position and its view.
 */
package com.daldevan.common.view.tablayout;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
