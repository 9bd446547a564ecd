/*
 * Plain holder for one equity entry's title, description and image.
 */
package com.daldevan.basics.model

class EquityBean {
    var equityDesc: String? = null
    var equityImage: String? = null
    var equityTitle: String? = null
}
