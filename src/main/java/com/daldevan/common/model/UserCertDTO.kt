/*
 * Pairs a required numeric id and phone with an optional certName.
 */
package com.daldevan.common.model

data class UserCertDTO(
        val certName: String?,
        val id: Int,
        val phone: String
)
