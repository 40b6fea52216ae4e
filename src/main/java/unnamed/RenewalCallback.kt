package unnamed

/** Told the duration that the user picked on the time picker's wheels, in milliseconds. */
interface RenewalCallback {
    fun onDurationSelected(durationMillis: Long)
}
