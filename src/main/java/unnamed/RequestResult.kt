package unnamed

/** The outcome of a request: its data when it succeeded, else the error it failed with. */
class RequestResult(private val data: Any?, val error: Throwable?) {

    fun isSuccess(): Boolean = error == null

    fun getData(): Any? = data
}
