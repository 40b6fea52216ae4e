package unnamed

/** Told when the user taps the parking time-limit text. */
fun interface OnTimeLimitClickListener {
    fun onClick()
}
