package unnamed

/** OkHttp's media type (type/subtype and parameters) of a body. */
typealias ContentType = okhttp3.MediaType

/** OkHttp's multipart body; its companion holds the multipart media types (MIXED, FORM ...). */
typealias MultipartTypes = okhttp3.MultipartBody
