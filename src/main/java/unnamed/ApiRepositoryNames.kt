package unnamed

/**
 * [ApiRepository] under the name and members that its answer handler ([SyncErrorHandler] kind 0)
 * and its requests ([DeferredRequest]) use.
 */
typealias ResponseException = ApiRepository

/** The Retrofit service that the repository's requests go through (built on first use). */
@Suppress("UNCHECKED_CAST")
val ApiRepository.networkAction: Lazy<NetworkActionApi>
    get() = defaultServiceProxyFactory as Lazy<NetworkActionApi>

/** The [RemoteError] of the server's error answer [response] (null when it is not a JSON object). */
fun ApiRepository.parseError(response: String?): RemoteError? = parseRemoteError(response)

/** The handler that failed requests are reported to. */
val ApiRepository.errorReporter: RemoteServiceErrorHandler
    get() = remoteServiceErrorHandler

/** The JSON body of [params] ([ApiRepository.ktxJsonBody]); params whose value is null are left out. */
fun ApiRepository.Companion.toRequestBody(params: Map<String, Any?>?): JsonBody =
    ApiRepository.ktxJsonBody(params?.let { map ->
        HashMap<String, Any>().apply { map.forEach { (key, value) -> if (value != null) put(key, value) } }
    })

/**
 * The deferred request of [ApiRepository.createRequest]: [requestType] to [path] on the server at
 * [basePath], with [params] and [headers].
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun RequestCallable(
    basePath: String?,
    path: String?,
    requestType: Int,
    repository: ApiRepository,
    params: Map<String, String>?,
    headers: HashMap<String, String>?,
): DeferredRequest =
    DeferredRequest(basePath.orEmpty(), path.orEmpty(), requestType, repository, params, headers as HashMap<String, Any?>?)
