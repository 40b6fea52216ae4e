package unnamed

/**
 * How well a text fits a mask, for a [MaskTextWatcher] that chooses among several masks: the mask
 * of the highest affinity formats the text.
 */
enum class AffinityStrategy {

    /** The mask's own score of the whole text: characters it took less those it inserted or dropped. */
    WHOLE_STRING,

    /** The length of the start that the text and the text as the mask formats it share. */
    PREFIX,

    /** How far the text's length stays under the mask's capacity; a longer text fits not at all. */
    CAPACITY,

    /** As [CAPACITY], for the value the mask extracts from the text. */
    EXTRACTED_VALUE_CAPACITY;

    fun affinity(mask: PhoneFormatter, text: MaskedText): Int = when (this) {
        WHOLE_STRING -> mask.format(text).affinity
        PREFIX -> mask.format(text).formatted.text.commonPrefixWith(text.text).length
        CAPACITY ->
            if (text.text.length > mask.countSlots()) Int.MIN_VALUE else text.text.length - mask.countSlots()
        EXTRACTED_VALUE_CAPACITY -> {
            val value = mask.format(text).extractedValue
            if (value.length > mask.countSlots()) Int.MIN_VALUE else value.length - mask.countSlots()
        }
    }
}
