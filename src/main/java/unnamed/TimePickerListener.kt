package unnamed

/**
 * Callback of the payment parking time pickers: called with the picker's value when a day and time
 * are chosen, or when the picker is closed. It stands as the picker dialog's selection callback
 * ([RenewalCallback], with the picked duration) and as its close callback ([RenewalCallbackListener],
 * with null on confirm and on dismiss).
 */
fun interface TimePickerListener : RenewalCallback, RenewalCallbackListener {
    fun onEvent(value: Any?)

    override fun onDurationSelected(durationMillis: Long) = onEvent(durationMillis)

    override fun onConfirmed() = onEvent(null)

    override fun onDismissed() = onEvent(null)
}
