/*
 * Shows a list of coupons, lets the user select or deselect them, and keeps a tip line showing how
 * many are selected and their total deduction. getInstance packs the inputs into fragment
 * arguments, and initialize unpacks them. initialize then hands the same coupon list object to the
 * view model, so the adapter, the view model and setPriceTip all read the same selected flags.
 * Clicks flip a flag and call the view model. The two observers then recompute the tip or undo a
 * rejected selection.
 */
package com.daldevan.basics.view.fragment

import android.os.Bundle
import android.text.Html
import android.view.View
import com.blankj.utilcode.util.NumberUtils
import com.daldevan.android.lib.util.ListUtil
import com.daldevan.base.base.ui.recyclerview.BaseRecyclerAdapter
import com.daldevan.base.base.ui.recyclerview.RecyclerViewBuilder
import com.daldevan.base.extensions.observeNullable
import com.daldevan.basics.R
import com.daldevan.basics.databinding.BasicsFragmentCouponSelectTypeBinding
import com.daldevan.basics.view.adapter.MyCouponAdapter
import com.daldevan.basics.viewmodel.CouponViewModel
import com.daldevan.common.base.BaseAppBVMFragment
import com.daldevan.common.model.CouponBean
import com.daldevan.common.utils.HtmlUtils

class CouponSelectTypeFragment : BaseAppBVMFragment<BasicsFragmentCouponSelectTypeBinding, CouponViewModel>() {


    private var myCouponAdapter: MyCouponAdapter? = null


    public var couponBeanList: MutableList<CouponBean>? = null

    /*套餐包id*/
    public var equityPackageId: String? = ""

    public var skuId: String? = ""

    /*是否可使用优惠券*/
    public var canUse: Boolean? = false

    companion object {
        /**
         * A null couponBeanList is left out of the bundle, so initialize reads it back as null and
         * the empty view is shown.
         */
        fun getInstance(equityPackageId: String, skuId: String, couponBeanList: ArrayList<CouponBean>?, canUse: Boolean): CouponSelectTypeFragment {
            val couponSelectTypeFragment = CouponSelectTypeFragment()
            val bundler = Bundle()
            couponBeanList?.let {
                bundler.putParcelableArrayList("couponBeanList", it)
            }
            bundler.putString("equityPackageId", equityPackageId)
            bundler.putString("skuId", skuId)
            bundler.putBoolean("canUse", canUse)
            couponSelectTypeFragment.arguments = bundler
            return couponSelectTypeFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.basics_fragment_coupon_select_type
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // If arguments is null, canUse becomes null, and every later check compares with true, so
        // null acts like false.
        canUse = arguments?.getBoolean("canUse", false)
        equityPackageId = arguments?.getString("equityPackageId", "")
        skuId = arguments?.getString("skuId", "")
        couponBeanList = arguments?.getParcelableArrayList<CouponBean>("couponBeanList")
        // This shares the list instance rather than copying it. Changes to selected made here or
        // in the view model are seen by both sides.
        viewModel.couponBeanList = couponBeanList as ArrayList<CouponBean>?
        if (canUse == true) {
            binding.tvSelectTip.visibility = View.VISIBLE
        } else {
            binding.tvSelectTip.visibility = View.GONE
        }
        // The adapter is told whether coupons are selectable. Clicks below do nothing unless
        // canUse is true.
        myCouponAdapter = MyCouponAdapter(context!!, canUse == true)
        myCouponAdapter!!.items = couponBeanList
        myCouponAdapter!!.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<CouponBean> {
            override fun onItemClick(holder: Any, item: CouponBean, position: Int) {
                if (canUse == true) {
                    // The rebind requested here runs after this handler returns, so the row shows
                    // the flag flipped below.
                    myCouponAdapter?.notifyItemChanged(position)
                    if (!item.selected) {
                        item.selected = true
                        // The view model checks the new selection against the package and sku. If
                        // it rejects it, it posts the position to errorPosition.
                        viewModel.checkCouponList(equityPackageId, skuId, position)
                    } else {
                        item.selected = false
                        viewModel.setUseCouponList()
                    }
                }
            }

        })

        RecyclerViewBuilder.getInstance().createDefault(context, binding.rcv, myCouponAdapter)
        if (ListUtil.isEmpty(couponBeanList)) {
            binding.empty.visibility = View.VISIBLE
        } else {
            binding.empty.visibility = View.GONE
        }
        // Observers are registered before setUseCouponList, so the tip reacts to the initial
        // selection.
        addObserver()

        //初始化已选中的优惠券
        viewModel.setUseCouponList()

    }


    override fun createViewModel(): CouponViewModel {
        return CouponViewModel()
    }

    override fun addObserver() {
        observeNullable(viewModel.useCouponListBean, this) {
            setPriceTip()
        }
        observeNullable(viewModel.errorPosition, this) {
            // This undoes a selection the view model rejected, then redraws that row and the
            // total.
            viewModel.couponBeanList?.get(it)?.selected = false
            myCouponAdapter?.notifyItemChanged(it)
            setPriceTip()
        }
    }


    override fun getPathName(): String {
        return "优惠券弹窗"
    }

    /**
     * Counts the selected coupons and sums their deductAmount. For example, selected deductions of
     * 10 and 5.5 give count 2 and a total formatted to two decimals as 15.50. The amount is
     * wrapped in a red HTML span before being parsed into the tip text.
     */
    private fun setPriceTip() {
        var total = 0.0
        var count = 0
        if (viewModel.couponBeanList != null) {
            viewModel.couponBeanList!!.forEach {
                if (it.selected) {
                    count++
                    total += it.deductAmount
                }
            }
        }
        var str = "已选中优惠券" + count + "张，共可抵用 " + HtmlUtils.getHtmlText("\u00a5" + NumberUtils.format(total, 2), "#E35A49")
        binding.tvSelectTip.text = Html.fromHtml(str)
    }

    override fun onDataRefresh() {

    }
}
