/*
 * Shows a confirmation pop-up with a product name and a deadline date, and closes the hosting
 * activity when the confirm button is tapped. getInstance packs both strings into the argument
 * bundle. initialize copies them back into the fields before addObserver writes them into the two
 * text views, so that order is needed.
 */
package com.daldevan.basics.view.fragment

import android.os.Bundle
import com.daldevan.base.extensions.singleClick
import com.daldevan.basics.R
import com.daldevan.basics.databinding.BasicsFragmentRightsBinding
import com.daldevan.basics.viewmodel.PowerPopViewModel
import com.daldevan.common.base.BaseAppBVMFragment

class RightsPopFragment : BaseAppBVMFragment<BasicsFragmentRightsBinding, PowerPopViewModel>() {

    private var skuName: String? = ""
    private var deadlineDate: String? = ""

    companion object {
        /**
         * Either value may be null, and a null value is stored under its key as null. The text
         * template then prints it as "null".
         */
        fun getInstance(skuName: String?, deadlineDate: String?): RightsPopFragment {
            val rightsPopFragment = RightsPopFragment()
            val bundle = Bundle()
            bundle.putString("skuName", skuName)
            bundle.putString("deadlineDate", deadlineDate)
            rightsPopFragment.arguments = bundle
            return rightsPopFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.basics_fragment_rights
    }

    override fun initialize(savedInstanceState: Bundle?) {
        skuName = arguments?.getString("skuName")
        deadlineDate = arguments?.getString("deadlineDate")
        addObserver()
        addClickLister()
    }

    private fun addClickLister() {
        binding.tvSure.singleClick {
            finishActivity()
        }
    }

    /**
     * Finishes the hosting activity rather than removing only this fragment. If the fragment is
     * detached, activity is null and the tap does nothing.
     */
    private fun finishActivity() {
        activity?.finish()
    }

    override fun onDataRefresh() {

    }

    override fun createViewModel(): PowerPopViewModel {
        return PowerPopViewModel()
    }

    override fun addObserver() {
        binding.tvSkuName.text = "您领取的【${skuName}】已经生效"
        binding.tvSkuDate.text = "会员截止日期：${deadlineDate}"
    }

    override fun getPathName(): String {
        return "权益领取弹窗"
    }
}
