package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * Checks and lookups of the carried HTTP and coroutine code: header name and value checks, TLS
 * versions by name, and the context key of a coroutine's job.
 */
object ContentTypeParser {
    /** The key of the Job in a coroutine context. */
    @JvmField
    val Key: CoroutineContext.Key<Job> = Job

    @JvmField
    val jobKey: CoroutineContext.Key<Job> = Job

    @JvmStatic
    fun tlsVersionOf(javaName: String): TlsVersion = TlsVersion.forJavaName(javaName)

    /** A header name is not empty and is printable ASCII without spaces. */
    @JvmStatic
    fun checkHeaderName(name: String) {
        require(name.isNotEmpty()) { "name is empty" }
        for (index in name.indices) {
            val c = name[index]
            require(c in '\u0021'..'\u007e') {
                "Unexpected char %#04x at %d in header name: %s".format(c.code, index, name)
            }
        }
    }

    /** A header value is printable ASCII or tabs. */
    @JvmStatic
    fun checkHeaderValue(value: String, name: String) {
        for (index in value.indices) {
            val c = value[index]
            require(c == '\t' || c in '\u0020'..'\u007e') {
                "Unexpected char %#04x at %d in %s value: %s".format(c.code, index, name, value)
            }
        }
    }
}
