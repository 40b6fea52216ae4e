package unnamed

/** Told by a [MaskTextWatcher] of each change of its field's masked text. */
interface PlateTextListener {

    /**
     * [extractedValue] is the text without the mask's fixed characters, [formattedValue] the text
     * shown, [isFilled] whether the mask is filled in full.
     */
    fun onPlateChanged(extractedValue: String, formattedValue: String, isFilled: Boolean)
}
