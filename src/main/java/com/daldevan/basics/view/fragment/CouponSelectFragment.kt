/*
 * Shows a full-width coupon picker with two tabs, one for usable and one for unusable coupons,
 * each page a CouponSelectTypeFragment. The package id, SKU id and both coupon lists travel
 * through the arguments Bundle built in getInstance, and initialize reads them back before it
 * builds titles, pages and the tab layout. The submit button returns the usable list this fragment
 * holds to the calling activity with RESULT_OK. Tapping the top area or the close icon finishes
 * the activity without setting a result.
 */
package com.daldevan.basics.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import com.daldevan.android.lib.util.DensityUtil
import com.daldevan.base.base.arch.BaseBindingFragment
import com.daldevan.base.extensions.singleClick
import com.daldevan.basics.R
import com.daldevan.basics.databinding.BasicsFragmentCouponSelectBinding
import com.daldevan.common.model.CouponBean
import com.daldevan.common.view.tablayout.SimpleFragmentPagerAdapter
import com.daldevan.common.view.tablayout.TabLayoutUtil
import java.io.Serializable

class CouponSelectFragment : BaseBindingFragment<BasicsFragmentCouponSelectBinding>() {


    private var equityPackageId = ""
    private var skuId = ""
    private var enabledList: ArrayList<CouponBean>? = null
    private var disableList: ArrayList<CouponBean>? = null

    companion object {
        /**
         * Either list may be null: putParcelableArrayList stores the null, initialize reads it
         * back as null, and its tab title then shows 0.
         */
        fun getInstance(
            equityPackageId: String?, skuId: String?, enabledList: ArrayList<CouponBean>?,
            disableList: ArrayList<CouponBean>?
        ): CouponSelectFragment {
            val mFragment = CouponSelectFragment()
            val mBundle = Bundle()
            mBundle.putString("equityPackageId", equityPackageId)
            mBundle.putString("skuId", skuId)
            mBundle.putParcelableArrayList("enabledList", enabledList)
            mBundle.putParcelableArrayList("disableList", disableList)
            mFragment.arguments = mBundle
            return mFragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.basics_fragment_coupon_select
    }

    private val mFragmentList = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()
    override fun initialize(savedInstanceState: Bundle?) {
        // A missing string key falls back to "", but arguments itself must be set, since the !!
        // throws otherwise.
        equityPackageId = arguments!!.getString("equityPackageId", "")
        skuId = arguments!!.getString("skuId", "")
        enabledList = arguments!!.getParcelableArrayList<CouponBean>("enabledList") as ArrayList<CouponBean>?
        disableList = arguments!!.getParcelableArrayList<CouponBean>("disableList") as ArrayList<CouponBean>?
        val mParams = binding.rlMain.layoutParams
        // Overrides the layout's own width with the screen width that DensityUtil reports.
        mParams.width = DensityUtil.getScreenWidth(context)
        binding.rlMain.layoutParams = mParams
        binding.viewTop.singleClick {
            activity?.finish()
        }
        binding.ivClose.singleClick {
            activity?.finish()
        }
        // Titles carry the list sizes; for example, three usable coupons and a null unusable list
        // give "可用优惠券(3)" and "不可用优惠券(0)".
        titles.add(String.format("可用优惠券(%s)", enabledList?.size ?: 0))
        titles.add(String.format("不可用优惠券(%s)", disableList?.size ?: 0))
        // Page order must match the titles: index 0 gets the usable list with true, and index 1
        // gets the unusable list with false.
        mFragmentList.add(
            CouponSelectTypeFragment.getInstance(
                equityPackageId,
                skuId,
                enabledList,
                true
            )
        )
        mFragmentList.add(
            CouponSelectTypeFragment.getInstance(
                equityPackageId,
                skuId,
                disableList,
                false
            )
        )
        // childFragmentManager ties the two pages to this fragment's lifecycle rather than to the
        // activity's.
        val mFragmentAdapter: PagerAdapter =
            SimpleFragmentPagerAdapter(childFragmentManager, mFragmentList, null)
        binding.viewPager.adapter = mFragmentAdapter
        val mTabLayoutManager = TabLayoutUtil()
        mTabLayoutManager.resetIndicator(binding.tabLayout)
        // The tabs are bound to the pager with the titles list, so titles and pages must be filled
        // before this call, as they are above.
        mTabLayoutManager.setTabLayout(
            context!!,
            binding.tabLayout,
            binding.viewPager,
            titles,
            0,
            false
        )
        // Only the usable list is sent back; with a null list or no attached activity the tap does
        // nothing.
        binding.tvSubmit.singleClick {
            if (enabledList != null) {
                enabledList!!.forEach {
                    if (it.selected) {
                        it.deductAmount
                    }
                }
                val mBundle = Intent()
                if (activity != null) {
                    // The list goes into the Intent as one Serializable extra under "enabledList".
                    mBundle.putExtra("enabledList", enabledList as Serializable)
                    activity!!.setResult(Activity.RESULT_OK, mBundle)
                    activity!!.finish()
                }
            }
        }
    }

}
