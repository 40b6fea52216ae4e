package unnamed

import java.net.HttpURLConnection

/**
 * An opened HTTP connection whose request has been sent; the holder reads the response from it.
 */
class HttpResponseWrapper(@JvmField val connection: HttpURLConnection)
