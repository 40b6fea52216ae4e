package unnamed

/** Receives the app set id of the device, or why it could not be had. */
interface AppSetIdResultListener {
    fun onSuccess(id: String?, scope: AppSetScope)

    fun onFailure(error: Throwable?)
}
