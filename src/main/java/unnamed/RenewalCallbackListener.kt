package unnamed

/**
 * Told when the time picker dialog is confirmed ([onConfirmed]) or dismissed ([onDismissed]; a
 * listener that doesn't care about dismissal leaves it as it is).
 */
interface RenewalCallbackListener {
    fun onConfirmed()

    fun onDismissed() {}
}
