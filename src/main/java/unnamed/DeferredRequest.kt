/*
 * Builds a request pipeline for the path pathPrefix + pathSuffix, and call() must run off the main
 * thread. requestKind picks a repository.networkAction call. An OnErrorMapper stage wraps that
 * call, and a SyncErrorHandler stage wraps the result. call() returns the outer MappedSource.
 */
package unnamed

import android.os.Looper
import java.util.HashMap
import java.util.concurrent.Callable
import org.json.JSONException

class DeferredRequest(
    val pathPrefix: String,
    val pathSuffix: String,
    val requestKind: Int,
    val repository: ApiRepository,
    val params: Map<String, Any?>?,
    val headers: HashMap<String, Any?>?,
) : Callable<Any> {
    @Throws(JSONException::class)
    override fun call(): Any {
        // On the main looper's thread this throws IllegalThreadStateException before any path or
        // source is built.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw IllegalThreadStateException()
        }
        val fullPath = "$pathPrefix$pathSuffix"
        // requestKind selects which API call is made; unknown kinds get a fixed fallback source
        val observable = when (requestKind) {
            // Kinds 4, 1 and 2 convert headers through ApiRepository.toRequestBody, and a null
            // params becomes a new empty HashMap.
            4 -> repository.networkAction.value.patch(
                fullPath,
                params ?: HashMap(),
                ApiRepository.toRequestBody(headers),
            )

            1 -> repository.networkAction.value.post(
                fullPath,
                params ?: HashMap(),
                ApiRepository.toRequestBody(headers),
            )

            2 -> repository.networkAction.value.put(
                fullPath,
                params ?: HashMap(),
                ApiRepository.toRequestBody(headers),
            )

            // Kinds 0 and 3 pass headers as a plain map, or an empty map when it is null, with no
            // conversion.
            0 -> repository.networkAction.value.get(
                fullPath,
                params ?: HashMap(),
                headers ?: emptyMap(),
            )

            3 -> repository.networkAction.value.delete(
                fullPath,
                params ?: HashMap(),
                headers ?: emptyMap(),
            )

            else -> SupplierSource(FallbackSupplier(4), 2)
        }
        val onErrorFunction = FunctionAdapter(12, OnErrorMapper(repository) as (Any?) -> Any?)
        // The nesting order matters: the error stage wraps the chosen source, and the
        // SyncErrorHandler stage, which gets both path parts, wraps the error stage.
        val withErrorHandling = ErrorResumeSource(2, observable, onErrorFunction, false)
        val resultFunction = FunctionAdapter(13, SyncErrorHandler(repository, pathSuffix, pathPrefix))
        return MappedSource(withErrorHandling, resultFunction, 1)
    }
}
