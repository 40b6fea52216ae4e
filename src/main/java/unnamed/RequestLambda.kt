package unnamed

/**
 * Sends the push recipient [body] to [url] of the back end (POST, through [repository]'s remote
 * service) with the sign-in headers it is given, and answers the server's JSON. The request runs
 * when it is called, on the thread of the stream that calls it (PushRecipientRegistrar maps the
 * headers with it). [kind] only tells the call sites apart.
 */
class RequestLambda(
    private val repository: PushRecipientRepositoryImpl,
    private val url: String,
    private val body: Map<String, Any>,
    private val kind: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(headers: Any?): Any? =
        repository.remoteService.requestWithBaseUrl(1, url, "", body, headers as Map<String, Any?>).blockingGet()
}
