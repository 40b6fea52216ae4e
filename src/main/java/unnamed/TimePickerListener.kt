package unnamed

/**
 * Callback of the payment parking time pickers: called with the picker's value when a day and time
 * are chosen, or when the picker is closed.
 */
fun interface TimePickerListener {
    fun onEvent(value: Any?)
}
