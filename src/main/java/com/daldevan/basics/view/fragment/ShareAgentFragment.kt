/*
 * Builds an earning poster for the agent case, showing the bean's fields through data binding, a
 * row of identity and grade tags, and a QR code fetched by the view model. initialize reads the
 * parcelable bean and appends grade and auth grade to the tag list. It then installs a tag adapter
 * that styles the last one or two tags, requests the QR code, and registers the observer that
 * decodes the returned base64 into the image. Finally it forces a measure and layout of clMain at
 * the screen width.
 */
package com.daldevan.basics.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.valnotia.common.ext.getNotEmptyList
import com.daldevan.android.lib.util.DensityUtil
import com.daldevan.basics.R
import com.daldevan.basics.databinding.BasicsLayoutShareAgent2Binding
import com.daldevan.basics.utlis.ImageUtil
import com.daldevan.basics.viewmodel.ShareViewModel
import com.daldevan.common.base.BaseAppBVMFragment
import com.daldevan.common.model.ShareMoneyPosterBean
import com.daldevan.common.utils.SetTextUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class ShareAgentFragment : BaseAppBVMFragment<BasicsLayoutShareAgent2Binding, ShareViewModel>() {

    var shareMoneyPosterBean: ShareMoneyPosterBean? = null
    var tagList: MutableList<String> = mutableListOf()
    override fun getLayoutId(): Int {
        return R.layout.basics_layout_share_agent2
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The arguments and the bean are force-unwrapped here and below, so the fragment must be
        // created through newInstance with a non-null bean.
        shareMoneyPosterBean = arguments!!.getParcelable("shareMoneyPosterBean");
        binding.posterBean = shareMoneyPosterBean

        if (shareMoneyPosterBean!!.identityNames != null) {
            tagList = getNotEmptyList(shareMoneyPosterBean!!.identityNames) as MutableList<String>
        }
        // Grade is appended before authGrade, so when both are present grade sits second to last
        // and authGrade last. The adapter's position checks rely on that order.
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

        // Example: identityNames [A, B], grade G and authGrade C give [A, B, G, C]. Position 2
        // equals 4 - 2 and gets the grade style, position 3 gets the certified style, and 0 and 1
        // get the plain tag. Without authGrade the list is [A, B, G], and G at position 2 equals 3
        // - 1.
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

        layoutView(binding.clMain)
    }

    /**
     * Starts from the screen size. The width is measured exactly, while the height is AT_MOST a
     * large bound so the view takes its content height, and the final layout applies the measured
     * size. Int.MAX_VALUE shr 2 keeps the bound within the bits a MeasureSpec leaves beside its
     * two mode bits.
     */
    private fun layoutView(v: View?) {

        val width = DensityUtil.getScreenWidth(context)
        val height = DensityUtil.getScreenHeight(context)

        // 2. 指定父布局的大小
        v!!.layout(0, 0, width, height)

        // 3. 测量子布局的大小
        v.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(
                Int.MAX_VALUE shr 2,
                View.MeasureSpec.AT_MOST
            )
        )

        // 4. 指定子布局的大小，否则子布局大小就是开始测量的大小
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
    }

    companion object {
        fun newInstance(shareMoneyPosterBean: ShareMoneyPosterBean?): ShareAgentFragment {
            var fragment = ShareAgentFragment()
            var bundle = Bundle()
            bundle.putParcelable("shareMoneyPosterBean", shareMoneyPosterBean)
            fragment.arguments = bundle
            return fragment;
        }
    }

    override fun createViewModel(): ShareViewModel {
        return ShareViewModel()
    }

    override fun onDataRefresh() {
        // Requests only when the bean and its id are non-null. The size 280 and the path are
        // passed straight to getQRCode, and the result comes back through getQRCodeComplete.
        shareMoneyPosterBean?.id?.let {
            viewModel.getQRCode(
                it,
                280,
                "pagesA/earnDetail/earnDetail"
            )
        }
    }

    override fun addObserver() {
        viewModel.getQRCodeComplete.observe(this) {
            // If the base64 string decodes to null, the QR image is left unchanged.
            ImageUtil.base64ToBitmap(it)?.let {
                binding.imgQrCode.setImageBitmap(it)
            }
        }
    }

    override fun getPathName(): String {
        return "赚钱海报弹窗-代理商"
    }

}
