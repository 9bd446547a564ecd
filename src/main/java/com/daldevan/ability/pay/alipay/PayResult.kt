/*
 * Reads three entries from a pay result map; absent keys give null.
 */
package com.daldevan.ability.pay.alipay

class PayResult(map: Map<String?, String?>) {
    val resultInfo = map["result"]
    val resultStatus = map["resultStatus"]
    val memo = map["memo"]
}
