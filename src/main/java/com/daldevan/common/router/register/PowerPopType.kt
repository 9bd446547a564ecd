/*
 * Groups string codes into popup categories, each constant carrying its own list. Every constant
 * overrides findType to return that list, so findType and getTypes give the same result.
 */
package com.daldevan.common.router.register

enum class PowerPopType constructor(@JvmField protected val types: List<String>) {

    UN_COMPLETE(listOf("1007")){
        override fun findType(): List<String> {
            return types
        }
    },

    MEMBER_UPDATE(listOf("1006")){
        override fun findType(): List<String> {
            return types
        }
    },

    TRIAL_TIME_OUT(listOf("1005")){
        override fun findType(): List<String> {
            return types
        }
    },

    /**
     * Three codes share this one category.
     */
    TRIAL_COUNT_OUT(listOf("1004", "1009", "1010")){
        override fun findType(): List<String> {
            return types
        }
    },

    WRONG_INFO(listOf("1003")){
        override fun findType(): List<String> {
            return types
        }
    },

    /**
     * Its list is empty, so membership checks on it are always false.
     */
    OTHER(emptyList()){
        override fun findType(): List<String> {
            return types
        }
    };

    fun getTypes() = types

    abstract fun findType(): List<String>

}
