package unnamed

/** Told the kind of update that is available or downloaded. */
fun interface UpdateStatusListener {
    fun onStatus(type: UpdateType)
}
