package unnamed

import okhttp3.MultipartBody

/**
 * The request that a service method's arguments are bound into, one argument handler at a time
 * ([AppException.bindItem]): a multipart request's parts go to [partsBuilder], set when the
 * request is multipart; a typed tag goes into the okhttp request, [dispatcher].
 */
class HttpRequestBuilder {

    lateinit var partsBuilder: MultipartBody.Builder

    @JvmField val dispatcher: okhttp3.Request.Builder = okhttp3.Request.Builder()

    /** The request's header fields, as the header arguments are bound into it. */
    @JvmField var headersBuilder: HeadersBuilder = HeadersBuilder()

    /** The request's address as an @Url argument gives it, in place of the method's relative one. */
    var url: String? = null
}
