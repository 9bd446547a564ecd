/*
 * Binds activity list rows and routes their buttons. onBindItem sets the row's data-binding item
 * and attaches single-click handlers. The three signup buttons all go through jumpToActivityDetail
 * with a type code, while the review button opens a Flutter page directly. Most destinations are
 * Flutter pages opened through FlutterBoost; the nonmember signup instead opens a web page through
 * WebRouterUtil.
 */
package com.daldevan.yms.view.adapter

import android.content.Context
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.base.extensions.singleClick
import com.daldevan.common.model.HomeActivityBean
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl
import com.daldevan.common.router.register.EquityType
import com.daldevan.common.router.register.Jumpper
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ItemActivityNormalBinding

class ActivityNormalAdapter(context: Context) :
    BaseBindingRecyclerAdapter<ItemActivityNormalBinding, HomeActivityBean>(context) {

    override fun getLayoutId(viewType: Int): Int = R.layout.item_activity_normal

    override fun onBindItem(binding: ItemActivityNormalBinding?, item: HomeActivityBean, position: Int) {
        // Setting item lets the layout's data-binding expressions fill the row before the click
        // handlers are attached.
        binding!!.item = item
        binding.flowLayout.singleClick {
        }
        // Each signup button passes its own type code. For example, a tap on the member button
        // calls jumpToActivityDetail(2, item) and opens the member apply page.
        binding.tvInvestmentSignUp.singleClick { jumpToActivityDetail(1, item) }
        binding.tvMemberSignUp.singleClick { jumpToActivityDetail(2, item) }
        binding.tvNonmemberSignUp.singleClick { jumpToActivityDetail(3, item) }
        binding.tvReview.singleClick {
            // The review page opens only when the activity has an id, so a null id makes the tap
            // do nothing. The signup routes below pass the id through as it is.
            item.id?.also {
                FlutterBoost.instance().open(
                    FlutterBoostRouteOptions
                        .Builder()
                        .pageName("/activity/wonderful_tidbits")
                        .arguments(
                            mutableMapOf<String, Any?>(
                                "activityId" to it
                            )
                        )
                        .build()
                )
            }
        }
    }

    /**
     * @param type 1 投资人报名  2 会员报名  3非会员报名
     */
    @Jumpper(code = "activity:detail", type = EquityType.BUTTON)
    fun jumpToActivityDetail(type: Int, item: HomeActivityBean) {
        // A type other than 1, 2 or 3 matches no branch, so the call does nothing.
        when (type) {
            1 -> {
                // Booth selection and member apply are both Flutter pages, and both receive the id
                // under the key activityId.
                FlutterBoost.instance().open(
                    FlutterBoostRouteOptions
                        .Builder()
                        .pageName("/activity/booth_select")
                        .arguments(
                            mutableMapOf<String, Any?>(
                                "activityId" to item.id
                            )
                        )
                        .build()
                )
            }
            2 -> {
                FlutterBoost.instance().open(
                    FlutterBoostRouteOptions
                        .Builder()
                        .pageName("/activity/member_apply")
                        .arguments(
                            mutableMapOf<String, Any?>(
                                "activityId" to item.id
                            )
                        )
                        .build()
                )
            }
            3 -> {
                // The id is placed into the WebUrl.nonmember_signup format template, and the
                // resulting URL is opened in the web container with the adapter's context.
                val url = String.format(WebUrl.nonmember_signup, item.id)
                WebRouterUtil.startAct(context, url)
            }
        }
    }
}
