/*
 * An AbsModel subclass that adds no members of its own.
 */
package com.daldevan.base.utils.provider

class NetworkModel : AbsModel()
