/*
 * Mutable wrapper holding exactly one non-null identityCode string, with no default.
 */
package com.daldevan.common.model

data class SwitchIdentity(
    //身份code
    var identityCode: String,
)
