package unnamed

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Retrofit's and OkHttp's classes under the names that the app's HTTP layer ([ApiRepository],
 * [DeferredRequest], [SyncErrorHandler]) uses.
 */

/** An HTTP answer as Retrofit gives it: the raw OkHttp response, and its body or error body. */
typealias ApiResponse<T> = Response<T>

typealias ResponseBody = okhttp3.ResponseBody

/** A request's body (the JSON that [ApiRepository.ktxJsonBody] makes). */
typealias JsonBody = RequestBody

/** The body of a 2xx answer ([Response.body]). */
val <T> ApiResponse<T>.body: T?
    get() = body()

/** The OkHttp response that the answer came as: its status [okhttp3.Response.code] and message. */
val ApiResponse<*>.raw: okhttp3.Response
    get() = raw()

/** The body of an answer that is not 2xx ([Response.errorBody]). */
val ApiResponse<*>.errorBody: ResponseBody?
    get() = errorBody()

/** OkHttp's factories of media types and request bodies. */
object HttpBodies {
    @JvmStatic
    fun mediaType(contentType: String): MediaType = contentType.toMediaType()

    @JvmStatic
    fun createBody(content: String, contentType: MediaType?): JsonBody = content.toRequestBody(contentType)
}
