package com.daldevan.common.view.dialog

/**
 * Queue of pop-ups that must not cover each other: one shows at a time, the one of highest
 * priority (the largest number) first, equal priorities in the order they were added. A pop-up
 * hands the turn back through [Config.dispatch] when it closes.
 */
class DialogManager private constructor() {

    companion object {
        private val instance = DialogManager()

        @JvmStatic
        fun getInstance(): DialogManager = instance
    }

    private val queue = ArrayList<Config<*>>()
    private var showing: Config<*>? = null

    /** Queues the pop-up; its type gets [BaseType.init] now. */
    fun add(config: Config<*>) {
        config.init()
        queue.add(config)
    }

    /** Shows the next queued pop-up whose check allows it, unless one is showing. */
    fun show() {
        while (showing == null && queue.isNotEmpty()) {
            val next = queue.maxByOrNull { it.priority }!!
            queue.remove(next)
            if (next.canShow()) {
                showing = next
                next.show()
            }
        }
    }

    private fun dispatch(config: Config<*>) {
        if (showing === config) {
            showing = null
            show()
        }
    }

    class Config<T> private constructor(builder: Builder<T>) {
        val baseType: BaseType<T>? = builder.baseType
        val priority: Int = builder.priority
        private val showCheck: (() -> Boolean)? = builder.showCheck

        internal fun init() = baseType?.init(this)

        internal fun show() = baseType?.show(this)

        internal fun canShow() = showCheck?.invoke() ?: true

        /** Tells the manager this pop-up has closed, so the next one can show. */
        fun dispatch() = instance.dispatch(this)

        class Builder<T> {
            internal var baseType: BaseType<T>? = null
            internal var priority = 0
            internal var showCheck: (() -> Boolean)? = null

            fun asType(baseType: BaseType<T>) = apply { this.baseType = baseType }

            fun priority(priority: Int) = apply { this.priority = priority }

            fun onShowCheckListener(check: () -> Boolean) = apply { showCheck = check }

            fun build() = Config(this)
        }
    }

    /** The pop-up itself ([type]) and how the manager prepares, shows and closes it. */
    abstract class BaseType<T>(val type: T) {
        abstract fun init(config: Config<T>?)

        abstract fun show(config: Config<T>?)

        abstract fun dismiss(config: Config<T>?)
    }
}
