package unnamed

/**
 * Gets the end of a request: its result with the id it was answered for, or only the result when it finished
 * without one.
 */
interface ResultCallback {

    fun onResult(result: Any?, id: String)

    fun onFinished(result: Any?)
}
