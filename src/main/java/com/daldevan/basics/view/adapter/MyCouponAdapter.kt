/*
 * Binds each CouponBean to a coupon row. The bean goes to the data-bound layout. The title gets a
 * rounded colored tag around the coupon type, the face value text takes its size from the bean,
 * and the checkbox mirrors item.selected but is shown only while canUse is true.
 */
package com.daldevan.basics.view.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.view.View
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.basics.R
import com.daldevan.basics.databinding.BasicsItemCouponBinding
import com.daldevan.common.model.CouponBean
import com.daldevan.common.view.RoundBackgroundColorSpan

/**
 * desc   : 我的优惠券
 */
class MyCouponAdapter(context: Context, var canUse:Boolean) : BaseBindingRecyclerAdapter<BasicsItemCouponBinding, CouponBean>(context) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.basics_item_coupon
    }

    override fun onBindItem(binding: BasicsItemCouponBinding?, item: CouponBean, position: Int) {
        binding!!.couponBean = item
        val string = SpannableString(" ${item.couponType} ${item.name}")
        val span = RoundBackgroundColorSpan(Color.parseColor("#6E9ADA"), Color.parseColor("#ffffff"))
        // The span runs from 0 to couponType.length + 2, covering the leading space, the type and
        // the space after it. For example, a 3-character type "ABC" gives end index 5 in " ABC
        // name". couponType must be non-null here.
        string.setSpan(span, 0, item.couponType!!.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvFaceValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP,item.deductAmountSize)
        binding.tvTitle.text = string
        binding.cbCheck.isChecked = item.selected
        if(canUse){
            binding.cbCheck.visibility = View.VISIBLE
        }else{
            binding.cbCheck.visibility = View.GONE
        }
    }
}
