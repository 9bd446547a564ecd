package com.daldevan.base.utils.provider

import com.daldevan.base.utils.provider.Models.get
import kotlin.reflect.KProperty

/**
 * `val x: SomeModel by ModelDelegate` reads the model registered under SomeModel's simple name.
 */
object ModelDelegate {
    inline operator fun <reified T : AbsModel> getValue(thisRef: Any?, property: KProperty<*>): T =
        T::class.java.simpleName.get()
}
