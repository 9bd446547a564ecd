/*
 * Models a commission or hiring post that is rebuilt from an Android Parcel and turned into
 * display text for a share poster. Every field is filled in the init block by reading the parcel
 * in the same order that writeToParcel writes it, so the two sequences must stay aligned field for
 * field. Getters derive display values from it. The demand object decides whether the position or
 * the title is shown, and whether goods and cash commission appear at all. The contact flag
 * decides whether the phone and WeChat are exposed.
 */
package com.daldevan.common.model

import android.os.Parcel
import android.os.Parcelable
import com.daldevan.common.utils.StringUtil

/**
 * The only constructor takes a Parcel, so instances come from CREATOR or from passing a parcel
 * directly.
 */
class ShareMoneyPosterBean constructor(parcel: Parcel) : Parcelable {

    //佣金规则  存在 1存在 0不存在
    var anyReward: Int

    //佣金方式 1现金佣金方式 2货品佣金方式 3现金+货品佣金方式
    var rewardWay: Int

    //任务标题
    var title: String?

    //服务者身份
    var identityNames: List<String?>?

    //职位名称
    var position: String?

    //货品价值
    var goodsValue: String?

    //需求对象
    var demandObject: String?

    //任务名称（个人用户-手机号 企业用户-用户名）
    @JvmField
    var name: String?

    //电话（个人用户-需求电话 企业用户-单位电话）
    var markPhone: String?

    //微信号
    var wechatId: String?

    //佣金现金描述
    var commissionDetail: String?

    //货品名称
    var goodsName: String?

    //任务交付形式
    var identityName: String?

    //学历
    var educationName: String?

    //任务描述
    @JvmField
    var demandDetails: String?

    //期限 0无 1项目制 2长期
    var term: String?

    ///月薪范围
    var monthlyMin: String?
    var monthlyMax: String?

    //城市
    var cityName: String?

    //区
    var districtName: String?

    //期限
    var termName: String?

    //ID 聘请 用来判断同一条帖子不能接
    var id: String?

    //是否展示联系方式 "1"/"true" 展示
    @JvmField
    var isShowContact: String?

    //需求对象是否为直接聘用（EM_RELEASE_DEMAND_OBJECT_DIRECTEMPLOYMENT）
    private fun isDirectEmployment(): Boolean {
        // Exact string match, so a null demandObject counts as not direct employment.
        return "EM_RELEASE_DEMAND_OBJECT_DIRECTEMPLOYMENT" == demandObject
    }

    /*显示微信号*/
    val weChat: String?
        get() = if (showContract() && !StringUtil.isEmpty(wechatId)) wechatId else null

    //显示电话
    fun geRealMarkPhone(): String? {
        // Same gate as weChat: null unless showContract() is true and StringUtil.isEmpty reports
        // markPhone as not empty.
        return if (showContract() && !StringUtil.isEmpty(markPhone)) markPhone else null
    }

    //展示负责人信息
    fun showContract(): Boolean {
        // Only the exact strings "1" or "true" enable contact display; "TRUE", "0" or null all
        // give false.
        return "1" == isShowContact || "true" == isShowContact
    }

    //直接聘用显示"职位描述"，否则显示"需求详情"
    fun taskContentTextTitle(): String {
        return if (isDirectEmployment()) "职位描述 " else "需求详情"
    }

    /**
     * 月薪范围
     * @return
     */
    val monthly: String
        get() {
            val min = monthlyMin
            val max = monthlyMax
            // Both bounds are required: min "5000" and max "8000" give "5000-8000", while a null
            // on either side gives an empty string rather than null.
            return if (max == null || min == null) {
                ""
            } else "$min-$max"
        }

    /**
     * 地址
     * @return
     */
    val address: String?
        get() {
            if (districtName.isNullOrEmpty()) return null
            // The city is checked only after the district; both must be non-empty, and they are
            // joined with no separator, so "A" and "B" give "AB".
            return if (cityName.isNullOrEmpty()) null else "$cityName${districtName}"
        }

    /**
     * 职位名称
     * @return
     */
    val realTitle: String?
        get() = if (isDirectEmployment()) {
            // Direct employment posts show the position name, and every other demand object shows
            // the task title.
            position
        } else title

    /**
     * 期限
     * @return
     */
    val realTerm: String?
        get() =
            if (termName.isNullOrEmpty()) {
                // Folds an empty termName into null so callers only need a null check.
                null
            } else termName

    /**
     * 货品
     * @return
     */
    val taskGoods: String?
        get() {
            if (isDirectEmployment()) {
                // Direct employment posts never show a goods reward, whatever anyReward says.
                return null
            }
            if (anyReward == 1) {
                // Goods appear only for way 2 (goods) or 3 (cash plus goods), and only when
                // anyReward is 1.
                if (rewardWay == 2 || rewardWay == 3) {
                    if (!StringUtil.isEmpty(goodsName)) {
                        val result = StringBuffer()
                        result.append(goodsName)
                        if (!StringUtil.isEmpty(goodsValue)) {
                            // The value suffix is optional: goodsName "Tea" with goodsValue "50"
                            // gives "Tea(价值50元)", and without a value the result is just "Tea".
                            result.append("(价值" + goodsValue + "元)")
                        }
                        return result.toString()
                    }
                }

            }
            return null
        }

    /**
     * 佣金现金描述
     * @return
     */
    val taskCommission: String?
        get() {
            if (isDirectEmployment()) {
                return null
            }
            if (anyReward == 1) {
                // Mirrors taskGoods for cash: way 1 or 3 with anyReward 1 returns commissionDetail
                // unchanged, while way 2 yields null.
                if (rewardWay == 1 || rewardWay == 3) {
                    if (!StringUtil.isEmpty(commissionDetail)) {
                        return commissionDetail
                    }
                }

            }
            return null
        }

    /**
     * 0 declares that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flag argument is ignored; fields are written in a fixed order that the init block reads
     * back one by one.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeInt(anyReward)
        dest.writeInt(rewardWay)
        dest.writeString(title)
        // Written as a string list so that the reader can rebuild it with createStringArrayList.
        dest.writeStringList(identityNames)
        dest.writeString(position)
        dest.writeString(goodsValue)
        dest.writeString(demandObject)
        dest.writeString(name)
        dest.writeString(markPhone)
        dest.writeString(wechatId)
        dest.writeString(commissionDetail)
        dest.writeString(goodsName)
        dest.writeString(identityName)
        dest.writeString(educationName)
        dest.writeString(demandDetails)
        dest.writeString(term)
        dest.writeString(monthlyMin)
        dest.writeString(monthlyMax)
        dest.writeString(cityName)
        dest.writeString(districtName)
        dest.writeString(termName)
        dest.writeString(id)
        dest.writeString(isShowContact)
        // grade and authGrade are declared below the companion, but they still go last here and
        // last in init, which keeps the order in step.
        dest.writeString(grade)
        dest.writeString(authGrade)
    }

    /**
     * Named CREATOR so the platform finds it as the static CREATOR field when rebuilding instances
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ShareMoneyPosterBean> {
        override fun createFromParcel(parcel: Parcel): ShareMoneyPosterBean {
            return ShareMoneyPosterBean(parcel)
        }

        override fun newArray(size: Int): Array<ShareMoneyPosterBean?> {
            // Returns a fresh array of nulls for the caller to fill.
            return arrayOfNulls(size)
        }
    }

    //用户等级
    @JvmField
    var grade: String?

    //用户认证等级
    @JvmField
    var authGrade: String?

    init {
        //佣金规则  存在 1存在 0不存在
        anyReward = parcel.readInt()

        //佣金方式 1现金佣金方式 2货品佣金方式 3现金+货品佣金方式
        rewardWay = parcel.readInt()

        //任务标题
        title = parcel.readString()

        //服务者身份
        identityNames = parcel.createStringArrayList()

        //职位名称
        position = parcel.readString()

        //货品价值
        goodsValue = parcel.readString()

        //需求对象
        demandObject = parcel.readString()

        //任务名称（个人用户-手机号 企业用户-用户名）
        name = parcel.readString()

        //电话（个人用户-需求电话 企业用户-单位电话）
        markPhone = parcel.readString()

        //微信号
        wechatId = parcel.readString()

        //佣金现金描述
        commissionDetail = parcel.readString()

        //货品名称
        goodsName = parcel.readString()

        //任务交付形式
        identityName = parcel.readString()

        //学历
        educationName = parcel.readString()

        //任务描述
        demandDetails = parcel.readString()

        //期限 0无 1项目制 2长期
        term = parcel.readString()

        //月薪范围
        monthlyMin = parcel.readString()
        // Each read consumes the next value from the parcel, so inserting or removing a read here
        // shifts every field after it.
        monthlyMax = parcel.readString()

        //城市
        cityName = parcel.readString()

        //区
        districtName = parcel.readString()

        //期限
        termName = parcel.readString()

        //ID 聘请 用来判断同一条帖子不能接
        id = parcel.readString()

        //是否展示联系方式
        isShowContact = parcel.readString()

        //用户等级
        grade = parcel.readString()

        //用户认证等级
        authGrade = parcel.readString()
    }
}
