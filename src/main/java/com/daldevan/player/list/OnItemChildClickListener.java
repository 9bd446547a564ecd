/*
 * Callback reporting a click on an item's child view by list position.
 */
package com.daldevan.player.list;

public interface OnItemChildClickListener {
    void onItemChildClick(int position);
}
