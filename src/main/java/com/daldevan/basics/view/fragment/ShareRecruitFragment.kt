/*
 * Builds the recruit version of the earning poster. The bean's fields bind to the layout, identity
 * names plus grade and auth grade become styled tags, and a QR code for the bean id is fetched and
 * shown. initialize reads the bean, assembles tagList and installs the adapter. It then calls
 * onDataRefresh to request the code and addObserver to decode the base64 result into the image.
 * This fragment does no manual measure or layout pass.
 */
package com.daldevan.basics.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.valnotia.common.ext.getNotEmptyList
import com.daldevan.basics.R
import com.daldevan.basics.databinding.BasicsLayoutShareRecruit2Binding
import com.daldevan.basics.utlis.ImageUtil
import com.daldevan.basics.viewmodel.ShareViewModel
import com.daldevan.common.base.BaseAppBVMFragment
import com.daldevan.common.model.ShareMoneyPosterBean
import com.daldevan.common.utils.SetTextUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class ShareRecruitFragment : BaseAppBVMFragment<BasicsLayoutShareRecruit2Binding, ShareViewModel>() {
    var shareMoneyPosterBean: ShareMoneyPosterBean? = null
    var tagList: MutableList<String> = mutableListOf()
    override fun getLayoutId(): Int {
        return R.layout.basics_layout_share_recruit2
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The bean is force-unwrapped below, so the fragment must be created through newInstance
        // with a non-null bean.
        shareMoneyPosterBean = arguments!!.getParcelable("shareMoneyPosterBean");
        binding.posterBean = shareMoneyPosterBean

        // With no identity names, tagList stays the empty list from its initializer. Grade and
        // authGrade then take positions 0 and 1, and the adapter's size-based checks still pick
        // them out.
        if (shareMoneyPosterBean!!.identityNames != null) {
            tagList = getNotEmptyList(shareMoneyPosterBean!!.identityNames) as MutableList<String>
        }
        var haveGrade = false
        var haveAuthGrade = false
        if (!StringUtils.isEmpty(shareMoneyPosterBean?.grade)) {
            tagList.add(shareMoneyPosterBean?.grade ?: "")
            haveGrade = true
        }
        if (!StringUtils.isEmpty(shareMoneyPosterBean?.authGrade)) {
            tagList.add(shareMoneyPosterBean?.authGrade ?: "")
            haveAuthGrade = true
        }
        // getView reads tagList.size on each call. With only an auth grade, for example [A, C],
        // the grade branch is off and C at position 1 gets the certified style.
        binding.llTag.adapter = object : TagAdapter<String>(tagList) {
            override fun getView(parent: FlowLayout, position: Int, name: String): View {
                // the grade tag is last unless an auth grade tag follows it
                return if (haveGrade && position == tagList.size - (if (haveAuthGrade) 2 else 1)) {
                    val tv = LayoutInflater.from(context)
                        .inflate(
                            R.layout.basics_item_text_platinum_member_tag,
                            binding.llTag,
                            false
                        ) as TextView
                    SetTextUtil.setText(tv, name)
                    tv
                } else if (haveAuthGrade && position == tagList.size - 1) {
                    val tv = LayoutInflater.from(context)
                        .inflate(
                            R.layout.basics_item_text_certified_member_tag,
                            binding.llTag,
                            false
                        ) as TextView
                    SetTextUtil.setText(tv, name)
                    tv
                } else {
                    val tv = LayoutInflater.from(context).inflate(
                        R.layout.basics_item_text_tag3,
                        binding.llTag, false
                    ) as TextView
                    SetTextUtil.setText(tv, name)
                    tv
                }


            }
        }
        onDataRefresh()
        addObserver()
    }

    companion object {
        fun newInstance(shareMoneyPosterBean: ShareMoneyPosterBean?): ShareRecruitFragment {
            var fragment = ShareRecruitFragment()
            var bundle = Bundle()
            bundle.putParcelable("shareMoneyPosterBean", shareMoneyPosterBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createViewModel(): ShareViewModel {
        return ShareViewModel()
    }

    override fun onDataRefresh() {
        // Without a bean id no request is made, and the QR image is never set.
        shareMoneyPosterBean?.id?.let {
            viewModel.getQRCode(
                it,
                280,
                "pagesA/earnDetail/earnDetail"
            )
        }
    }

    override fun addObserver() {
        // The observer is bound to this fragment's lifecycle. A result that decodes to a null
        // bitmap is ignored.
        viewModel.getQRCodeComplete.observe(this) {
            ImageUtil.base64ToBitmap(it)?.let { bit ->
                binding.imgQrCode.setImageBitmap(bit)
            }
        }
    }

    override fun getPathName(): String {
        return "赚钱海报弹窗-招聘"
    }
}
