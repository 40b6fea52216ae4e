/*
 * Maps lowercase text codes to accrual kinds, and toString gives back the code.
 */
package ru.galnelio.domain.entity.evacuation

enum class AccrualsType(val text: String) {
    UNKNOWN("unknown"),
    TRANSPORTATION("transportation"),
    KEEPING("keeping");

    override fun toString(): String {
        return text
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, and any other string yields UNKNOWN; toString then
         * fromString returns the same constant.
         */
        fun fromString(text: String): AccrualsType {
            return when (text) {
                "transportation" -> TRANSPORTATION
                "keeping" -> KEEPING
                else -> UNKNOWN
            }
        }
    }
}
