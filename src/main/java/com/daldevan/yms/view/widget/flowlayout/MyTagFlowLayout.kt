package com.daldevan.yms.view.widget.flowlayout

import android.content.Context
import android.util.AttributeSet

/**
 * A MyFlowLayout filled from a MyTagAdapter: setting the adapter replaces the tags.
 */
class MyTagFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MyFlowLayout(context, attrs, defStyleAttr) {

    var adapter: MyTagAdapter<*>? = null
        set(value) {
            field = value
            removeAllViews()
            if (value != null) for (i in 0 until value.count) addView(value.createView(this, i))
        }
}
