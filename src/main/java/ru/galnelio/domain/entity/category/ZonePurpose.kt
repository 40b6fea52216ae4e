/*
 * Zone purpose kinds, each tied to a lowercase string value.
 */
package ru.galnelio.domain.entity.category

enum class ZonePurpose(val value: String) {
    PAID("paid"),
    FREE("free"),
    ALL("all"),
    UNKNOWN("unknown");

    companion object {
        // todo test on unknown cases
        fun fromString(value: String): ZonePurpose {
            // Exact, case-sensitive match on value; any other text, such as Paid, falls through to
            // UNKNOWN.
            return when (value) {
                PAID.value -> PAID
                FREE.value -> FREE
                ALL.value -> ALL
                else -> UNKNOWN
            }
        }
    }
}
