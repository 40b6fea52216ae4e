/*
 * Holds a status line and prints it as protocol, code and message, separated by single spaces.
 */
package unnamed

import okhttp3.Protocol

class HttpStatusLine(
    val protocol: Protocol,
    val code: Int,
    val message: String
) {
    override fun toString(): String {
        return buildString {
            // Only HTTP_1_0 prints as HTTP/1.0. Every other protocol prints as HTTP/1.1, for
            // example "HTTP/1.1 404 Not Found".
            append(
                if (protocol === Protocol.HTTP_1_0) "HTTP/1.0" else "HTTP/1.1"
            )
            append(' ')
            append(code)
            append(' ')
            append(message)
        }
    }
}
