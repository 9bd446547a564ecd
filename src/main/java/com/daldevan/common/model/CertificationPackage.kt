/*
 * Turns a certification review's status code into button text, a title and a message: "1" means
 * pending, "2" rejected, and any other value, null included, counts as approved.
 */
package com.daldevan.common.model

data class CertificationPackage(
    var certificationType: String, //'用户认证类型 个人为0，企业为1'
    var identity: String?,     //'用户身份'
    var identityName: String,  // '身份名'
    var refuseReason: String?,      //'不通过原因'
    var status: String?,            //'审核状态1=审核中2=不通过，其他=通过'
    var userId: String?
) {

    fun getBtnText(): String {
        return when (status) {
            //'审核中'
            "1" -> "申请中"
            //'不通过'
            "2" -> "修改"
            //'通过'
            else -> "审核通过"
        }
    }

    /**
     * A certificationType of "0" reads as personal and anything else as company; e.g. identityName
     * "X", type "1", status "2" gives "X企业认证资料已拒绝".
     */
    fun getTitle(): String {
        var type = if ("0" == this.certificationType) "个人认证" else "企业认证"
        val state = when (status) {
            //'审核中'
            "1" -> "申请中"

            //'不通过'
            "2" -> "已拒绝"

            //'通过'
            else -> "审核通过"

        }
        return "$identityName${type}资料${state}"
    }

    fun getContent(): String {
        return if ("1" == status) {
            "我们会尽快审核"
        } else {
            "资料填写不正确，请重新申请"
        }

    }

}
