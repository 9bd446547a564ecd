/*
 * Shows a popup that explains why a feature is blocked and offers the matching action. The cases
 * are: profile incomplete, membership upgrade needed, trial time used up, trial count used up,
 * wrong verification info, or a generic notice. getInstance packs five strings into the arguments
 * Bundle, and initialize reads them back and loads the current user and package. initialize then
 * fills the texts through setType, builds a four-column grid of equity items, requests the list,
 * and wires the observer and click handlers. The confirm handler picks its action by comparing the
 * button's displayed text with the labels setType wrote, so the two must stay in step.
 */
package com.daldevan.basics.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.daldevan.android.lib.util.DensityUtil
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.base.base.ui.recyclerview.BaseRecyclerAdapter
import com.daldevan.base.base.ui.recyclerview.RecyclerViewBuilder
import com.daldevan.base.extensions.observeNonNull
import com.daldevan.base.extensions.singleClick
import com.daldevan.basics.R
import com.daldevan.basics.databinding.BasicsFragmentCertifiedMemberBinding
import com.daldevan.basics.model.EquityBean
import com.daldevan.basics.view.adapter.EquityAdapter
import com.daldevan.basics.viewmodel.PowerPopViewModel
import com.daldevan.common.base.BaseAppBVMFragment
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.model.EquityPackage
import com.daldevan.common.model.UserInfoBean
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl
import com.daldevan.common.router.register.PowerPopType
import com.daldevan.common.utils.JumpUtils
import com.daldevan.common.utils.StringUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 权益判断弹窗
 */
class PowerPopFragment : BaseAppBVMFragment<BasicsFragmentCertifiedMemberBinding, PowerPopViewModel>() {

    /**
     * Filled from the arguments Bundle in initialize, and any of these may be null because
     * getInstance accepts nulls.
     */
    var title: String? = null
    var identity: String? = null
    var desc: String? = null
    var mType: String? = null
    var certificationType: String? = null
    /**
     * Created in initialize; the observer dereferences it with !!, so it must exist before list
     * data is delivered.
     */
    private var equityAdapter: EquityAdapter? = null
    /**
     * Handed to the adapter as its items, so it starts empty and later content comes through
     * refreshItems.
     */
    private val equityList: MutableList<EquityBean> = ArrayList()
    private var equityPackage: EquityPackage? = null
    private var userInfoBean: UserInfoBean? = null

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.basics_fragment_certified_member

    @SuppressLint("SetTextI18n")
    override fun initialize(savedInstanceState: Bundle?) {
        // arguments!! throws if the fragment was built without a Bundle, which is why getInstance
        // is the expected way to create it.
        title = arguments!!.getString("title")
        identity = arguments!!.getString("identity")
        desc = arguments!!.getString("desc")
        mType = arguments!!.getString("mType")
        certificationType = arguments!!.getString("certificationType")

        // mType is the only required argument: when it is null or empty, a toast is shown, the
        // host activity is finished, and the early return skips all view setup.
        if (mType.isNullOrEmpty()) {
            ToastUtils.show("传参错误")
            finishActivity()
            return
        }

        // Both values must be loaded before setType, which reads the nickname for the upgrade
        // title and the package for the trial-count check.
        userInfoBean = UserInfoUtil.getInstance().nowUserInfo
        equityPackage = UserInfoUtil.getInstance().currentPackage

        setType(mType!!)

        // Forces the bottom container to the full screen width in pixels, whatever the layout
        // declares.
        val layoutParams: ViewGroup.LayoutParams = binding.llBottom.layoutParams
        layoutParams.width = DensityUtil.getScreenWidth(context)
        binding.llBottom.layoutParams = layoutParams

        equityAdapter = EquityAdapter(context!!)
        equityAdapter!!.items = equityList
        // Lays the equity items out in a grid of four columns.
        RecyclerViewBuilder.getInstance().createGrid(context, binding.rcvPower0,
            (equityAdapter as BaseRecyclerAdapter<Any>), 4)
        onDataRefresh()
        addObserver()
        addClickLister()
    }

    @SuppressLint("SetTextI18n")
    private fun setType(type: String) {
        // The groups are tested in order, and the first PowerPopType group whose findType() result
        // contains type decides the layout; anything unmatched falls to the final generic branch.
        if (PowerPopType.UN_COMPLETE.findType()
                .contains(type)
        ) {//完善资料
            binding.group1.visibility = View.VISIBLE
            binding.tvChildTitle1.visibility = View.GONE
            binding.tvTitle1.visibility = View.GONE
            binding.tvSure.text = "完善资料开通功能"
        } else {
            binding.group1.visibility = View.GONE
            binding.tvTitle1.visibility = View.VISIBLE
            if (PowerPopType.MEMBER_UPDATE.findType()
                    .contains(type)
            ) {//会员升级弹窗
                // A non-empty title argument always replaces the built-in default text; this
                // pattern repeats in each branch below.
                binding.tvTitle1.text = if (title.isNullOrEmpty()) {
                    StringUtil.getNoNullStr(userInfoBean?.nickName) + ",该功能仅限白金会员专享"
                } else {
                    title
                }
                binding.tvChildTitle1.visibility = View.GONE
                binding.tvSure.text = "升级白金会员开通功能"
                binding.tvSure.visibility = View.VISIBLE
                binding.tvCancel.visibility = View.VISIBLE
            } else if (PowerPopType.TRIAL_TIME_OUT.findType()
                    .contains(type)
            ) {//试用时长已用完
                binding.tvTitle1.text = if (title.isNullOrEmpty()) {
                    "您的试用已到期"
                } else {
                    title
                }
                binding.tvChildTitle1.text = getString(R.string.basics_member_certified_tip)
                binding.tvChildTitle1.visibility = View.VISIBLE
                binding.tvSure.text = "知道了"
                binding.tvSure.visibility = View.VISIBLE
                binding.tvCancel.visibility = View.GONE
            } else if (PowerPopType.TRIAL_COUNT_OUT.findType()
                    .contains(type)
            ) {//试用次数已用完
                // Authenticated packages get the detailed trial message, while others get a
                // generic heading plus a period-specific subtitle.
                if (UserInfoUtil.getInstance().isAuthentication(equityPackage)) {
                    binding.tvTitle1.text = if (title.isNullOrEmpty()) {
                        "功能+试用次数已用完"
                    } else {
                        title
                    }
                    binding.tvChildTitle1.text = getString(R.string.basics_member_certified_tip)
                } else {
                    binding.tvTitle1.text = "温馨提示"
                    // These are substring tests on the literal, so a type such as "10" also passes
                    // the first one and shows the monthly text. If none of the three match, the
                    // subtitle keeps whatever text it already had.
                    if ("1009".contains(type)) {
                        binding.tvChildTitle1.text = "本月次数已用完"
                    } else if ("1010".contains(type)) {
                        binding.tvChildTitle1.text = "单日次数已用完"
                    } else if ("1004".contains(type)) {
                        binding.tvChildTitle1.text = "本年次数已用完"
                    }
                }
                binding.tvChildTitle1.visibility = View.VISIBLE
                binding.tvSure.text = "知道了"
                binding.tvSure.visibility = View.VISIBLE
                binding.tvCancel.visibility = View.GONE
            } else if (PowerPopType.WRONG_INFO.findType().contains(type)) {//错误认证信息
                binding.tvTitle1.text = if (title.isNullOrEmpty()) {
                    "您申请认证资料有误，请修改后重新提交"
                } else {
                    title
                }
                binding.tvChildTitle1.visibility = View.GONE
                binding.tvSure.text = "修改资料"
                binding.tvSure.visibility = View.VISIBLE
                binding.tvCancel.visibility = View.GONE
            } else {//其他
                binding.tvTitle1.text = if (title.isNullOrEmpty()) {
                    "温馨提示"
                } else {
                    title
                }
                binding.tvChildTitle1.text = desc
                binding.tvChildTitle1.visibility = View.VISIBLE
                binding.tvSure.text = "知道了"
                binding.tvSure.visibility = View.VISIBLE
                binding.tvCancel.visibility = View.GONE
            }
        }
    }

    private fun addClickLister() {
        binding.ivClose.singleClick {
            finishActivity()
        }
        // The action is chosen by matching the button text against the exact labels assigned in
        // setType. If a label changes in one place only, a tap matches nothing and just triggers
        // the delayed close.
        binding.tvSure.singleClick {
            when {
                binding.tvSure.text == "知道了" -> {
                    finishActivity()
                }
                binding.tvSure.text == "升级白金会员开通功能" -> {
                    FlutterBoost.instance().open(FlutterBoostRouteOptions.Builder()
                        .pageName("/member/enter").arguments(LinkedHashMap()).build())
                }
                binding.tvSure.text == "修改资料" -> {
                    // A "1" opens the native verification screen, and a "0" opens a web page. Any
                    // other value opens nothing, but the activity still closes after the delay.
                    if (certificationType == "1") {
                        JumpUtils.toAuthenticateMain(context, identity)
                    } else if (certificationType == "0") {
                        if (identity == "USER_LABEL_IDENT_RED") {
                            jumpPersonalAuth(WebUrl.authenticateRed)
                        } else {
                            // identity is substituted into the personalAuthentication format
                            // string to build the page address.
                            val param = String.format(WebUrl.personalAuthentication, identity)
                            jumpPersonalAuth(param)
                        }
                    }
                }
                binding.tvSure.text == "完善资料开通功能" -> {
                    WebRouterUtil.startAct(context, WebUrl.receiveNow)
                }
            }
            // Every confirm tap, whichever branch ran, finishes the host activity 1500 ms later.
            // The GlobalScope coroutine is not tied to the fragment's lifecycle.
            GlobalScope.launch {
                delay(1500)
                finishActivity()
            }
        }
        binding.tvCancel.singleClick {
            finishActivity()
        }
    }

    /**
     * 认证页面
     */
    private fun jumpPersonalAuth(param: String) {
        WebRouterUtil.startAct(context, param)
    }

    /**
     * The null check makes this a no-op once the fragment is detached, which covers the delayed
     * call from the confirm handler.
     */
    private fun finishActivity() {
        if (activity != null) {
            activity!!.finish()
        }
    }

    override fun createViewModel(): PowerPopViewModel = PowerPopViewModel()

    override fun onDataRefresh() {
        // Results are not returned here; they arrive through viewModel.equityList, which
        // addObserver watches.
        viewModel.getEquityList_2()
    }

    override fun addObserver() {
        viewModel.equityList.observeNonNull(this, {
            // Each non-null emission is handed to the adapter, which replaces the grid contents
            // through refreshItems.
            equityAdapter!!.refreshItems(1, 1, it)
        })
    }

    override fun getPathName(): String = "权益判断弹窗"

    companion object {
        /**
         * Builds the fragment with its arguments. The keys written here must match those read in
         * initialize, and null values are stored as-is.
         */
        fun getInstance(
            title: String?, identity: String?, desc: String?, mType: String?,
            certificationType: String?,
        ): PowerPopFragment {
            val uiFragment = PowerPopFragment()
            val args = Bundle()
            args.putString("title", title)
            args.putString("identity", identity)
            args.putString("desc", desc)
            args.putString("mType", mType)
            args.putString("certificationType", certificationType)
            uiFragment.arguments = args
            return uiFragment
        }
    }
}
