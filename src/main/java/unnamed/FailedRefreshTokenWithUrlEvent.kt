/*
 * Auth event recording a failed token refresh together with the request path, host and error, with
 * equality and hashing over all three fields.
 */
package unnamed

class FailedRefreshTokenWithUrlEvent(

    val path: String,

    val host: String,

    val throwable: Throwable

) : AuthEvent() {

    /**
     * Hashes as (path * 31 + host) * 31 + throwable, which stays consistent with equals.
     */
    override fun hashCode(): Int =
        (path.hashCode() * 31 +
            host.hashCode()) * 31 +
        throwable.hashCode()


    override fun toString() =
        "FailedRefreshTokenWithUrlEvent(path=$path, host=$host, throwable=$throwable)"

    override fun equals(other: Any?): Boolean =
        this === other ||
            other is FailedRefreshTokenWithUrlEvent &&
            path == other.path &&
            host == other.host &&
            throwable == other.throwable

}
