/*
 * Immutable value pairing a text with its AdditionalInfoType; equality compares both.
 */
package unnamed

data class AdditionalInfoItem(
    val text: String,
    val additionalInfoType: AdditionalInfoType,
)
