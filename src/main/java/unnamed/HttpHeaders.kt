package unnamed

/**
 * OkHttp's headers under the name the logging helpers use: iterable as (name, value) pairs.
 */
typealias HttpHeaders = okhttp3.Headers
