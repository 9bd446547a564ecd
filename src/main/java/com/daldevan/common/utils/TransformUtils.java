/*
 * Converts lists of province, channel and price band models into flat lists of DicBean. Each
 * public method returns a new list, which is empty when ListUtil reports the input as empty.
 */
package com.daldevan.common.utils;

import com.daldevan.android.lib.util.ListUtil;
import com.daldevan.common.model.DicBean;
import com.daldevan.common.model.PriceBand;
import com.daldevan.common.model.ProvinceBean;
import com.daldevan.common.model.TypeChannel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class TransformUtils {

    /**
     * 转换省Bean为DicBean
     */
    public static List<DicBean> province2Dic(List<ProvinceBean> list) {
        List<DicBean> result = new ArrayList<>();
        if (ListUtil.isEmpty(list)) {
            return result;
        }

        for (ProvinceBean bean : list) {
            // The province id and short name fill the first two DicBean fields, and the remaining
            // arguments are fixed at null, null, false, false.
            result.add(new DicBean(bean.getProvinceId(), bean.getShortName(), null, null, false, false));
        }
        return result;
    }


    /**
     * 渠道转换为DicBean（只取最底层子项）
     *
     * @param categories
     * @return
     */
    public static List<DicBean> channel2Dic(List<TypeChannel> categories) {
        List<DicBean> result = new ArrayList<>();
        if (ListUtil.isEmpty(categories)) {
            return result;
        }
        //遍历类别取得子类
        childChannel2Dic(result, categories);
        return result;

    }

    /**
     * 取得子类
     *
     * @param result
     * @param typeList
     */
    private static void childChannel2Dic(List<DicBean> result, List<TypeChannel> typeList) {
        // Depth-first walk that keeps only leaves: a node with children adds nothing itself. For A
        // with children B and C, where C has child D, the result is B then D.
        for (TypeChannel typeChannel : typeList) {
            if (!ListUtil.isEmpty(typeChannel.getChildList())) {
                childChannel2Dic(result, typeChannel.getChildList());
            } else {
                result.add(new DicBean(typeChannel.getId(), typeChannel.getName(), null, null, false, false));
            }
        }
    }

    /**
     * 价格区间转换为DicBean
     */
    public static List<DicBean> priceBand2Dic(List<PriceBand> category) {
        List<DicBean> result = new ArrayList<>();
        if (ListUtil.isEmpty(category)) {
            return result;
        }
        childPriceBand2Dic(result, category);
        return result;

    }

    /**
     * 逐个转换价格区间
     *
     * @param result
     * @param CategoryList
     */
    private static void childPriceBand2Dic(List<DicBean> result, List<PriceBand> CategoryList) {
        for (PriceBand category : CategoryList) {
            // One entry per band, in input order. The dictionary name fills both of the first two
            // DicBean fields, followed by false and the band's minimum and maximum prices.
            result.add(new DicBean(category.getDictName(), category.getDictName(), false, category.getMinPrice(), category.getMaxPrice()));
        }
    }

}
