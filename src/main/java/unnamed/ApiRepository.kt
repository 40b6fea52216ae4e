/*
 * Builds deferred HTTP requests against the configured base URL, reads error response text into
 * RemoteError values, and turns parameter maps into JSON request bodies. request hands off to
 * createRequest, which wraps the paths, headers and this repository in a RequestCallable inside a
 * DeferredResult. The companion's asJsonValue recursively maps values to org.json types for
 * ktxJsonBody.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Retrofit

class ApiRepository(
	val retrofitBuilder: Retrofit.Builder,
	val remoteServiceConfig: RemoteServiceConfig,
	val remoteServiceErrorHandler: RemoteServiceErrorHandler,

	) : ApiClient
{
	// Both are lazy, so each ServiceInitializer runs at most once, on first access; the two differ
	// only in the integer passed (1 versus 0).
	val proxyFactory = lazy(ServiceInitializer(this, 1))
	val defaultServiceProxyFactory = lazy(ServiceInitializer(this, 0))

	// The body is not passed on; requests always go to the configured base URL
	fun request(requestType: Int,
						path: String?,
						headers: HashMap<String, String>?,
						headerSpec: Map<String, String>?,
						body: Any?): DeferredResult<Any> {
		return createRequest(
			requestType, remoteServiceConfig.baseUrl, path, headers, headerSpec
		)
	}

	fun createRequest(
		requestType: Int,
		basePath: String?,
		path: String?,
		headers: HashMap<String, String>?,
		headerSpec: Map<String, String>?): DeferredResult<Any> =
		DeferredResult(RequestCallable(basePath, path, requestType, this, headerSpec, headers), 0)

	// Any exception from parsing the text or from a handler call is caught, so a non-JSON body
	// such as an HTML page yields null instead of throwing.
	fun parseRemoteError(response: String?): RemoteError? {
		return try {
			val json = JSONObject(response)
			RemoteError(
				userMessage = remoteServiceErrorHandler.userMessage(json),
				code = remoteServiceErrorHandler.code(json),
				name = remoteServiceErrorHandler.name(json))
		} catch (e: Exception) {
			e.printStackTrace()
			null
		}
	}

	companion object {
		fun ktxJsonBody(requestParams: HashMap<String, Any>?): JsonBody {
			// A null map gives an empty object, so the body is "{}".
			val result = requestParams?.mapValues { it.value.asJsonValue() } ?: emptyMap()
			val json = JSONObject(result)
			val contentType = HttpBodies.mediaType("application/json; charset=utf-8")
			return HttpBodies.createBody(json.toString(), contentType)
		}

		fun Any.asJsonValue(): Any {
			return when (val it = this) {
				// JSONObject.NULL is matched first so it is kept as the JSON null marker instead
				// of falling through to toString.
				JSONObject.NULL -> it
				is JSONObject,
				is JSONArray -> it
				// Lists
				is Collection<*> -> {
					// Null elements are dropped, so listOf(1, null, 2) becomes [1,2].
					val list = it.filterNotNull().map { entry -> entry.asJsonValue() }
					JSONArray(list)
				}
				// Arrays, primitive ones included; only matches when the value itself is an array
				it.takeIf { value -> value.javaClass.isArray } -> {
					JSONArray(it)
				}
				// Maps
				is Map<*, *> -> {
					val result = HashMap<String, Any>()
					for ((key, value) in it) {
						if (value != null) {
							// Entries with null values are skipped, and a key that is not a String
							// makes this cast throw ClassCastException.
							result[key as String] = value.asJsonValue()
						}
					}
					JSONObject(result)
				}
				// Simple JVM types
				is Boolean,
				is Byte,
				is Char,
				is Double,
				is Float,
				is Int,
				is Long,
				is Short,
				is String -> it
				// Anything else is stored as its string form
				else -> it.toString()
			}
		}
	}
}
