/*
 * Pairs a positive-cost flag with two texts, and offers a placeholder instance.
 */
package ru.galnelio.domain.entity.grant

data class InfoGrant(
    val isCostPositive: Boolean,
    val textFree: String,
    val textFreeCause: String
) {

    companion object {
        /**
         * The placeholder has a non-positive cost and empty texts.
         */
        @JvmStatic
        val INVALID_INFO_GRAND = InfoGrant(
            isCostPositive = false,
            textFree = "",
            textFreeCause = ""
        )
    }
}
