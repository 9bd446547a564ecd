/*
 * Callback reporting a click with both the clicked view and its position.
 */
package com.daldevan.player.list;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
