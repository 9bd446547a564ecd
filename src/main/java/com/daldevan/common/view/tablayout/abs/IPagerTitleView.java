package com.daldevan.common.view.tablayout.abs;

/**
 * 如果你想自己实现css之类的动画，实现此接口即可。
 */
public interface IPagerTitleView {

    /**
     * 进入未选中状态
     *
     * @param index      位置
     * @param totalCount 总数
     */
    void onDeselected(int index, int totalCount);

    /**
     * 进入选中状态
     *
     * @param index      位置
     * @param totalCount 总数
     */
    void onSelected(int index, int totalCount);

    /**
     * 正在离开当前项
     *
     * @param index             位置
     * @param totalCount        总数
     * @param leavePercent      离开的百分比
     * @param leftToRight       是否从左往右切换
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * 正在进入下一项
     *
     * @param index              位置
     * @param totalCount         总数
     * @param enterPercent       进入的百分比
     * @param leftToRight        是否从左往右切换
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
