package unnamed

import java.net.URL

/**
 * The answer of one upload to the transport backend: the HTTP [code], where to go again when the
 * server redirected ([redirect], else null) and how long to wait before the next upload
 * ([nextRequestMillis], 0 when the server did not say).
 */
class HttpResponseSpec(val code: Int, val redirect: URL?, val nextRequestMillis: Long)
