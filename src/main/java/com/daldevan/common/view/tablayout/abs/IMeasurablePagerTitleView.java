/*
 * Title view that also reports its content's left, top, right and bottom edges.
 */
package com.daldevan.common.view.tablayout.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
