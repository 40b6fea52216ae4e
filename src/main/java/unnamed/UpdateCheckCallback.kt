package unnamed

/** Told the result of an update check. */
interface UpdateCheckCallback {
    fun onUpdateStatus(status: UpdateStatus)
}
