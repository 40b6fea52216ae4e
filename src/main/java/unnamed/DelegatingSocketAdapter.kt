/*
 * Socket adapter that always reports support and defers the real work to a factory. Matching is
 * asked of the factory on every call. The actual adapter is created on the first matching socket
 * and cached in delegate. Protocol lookup and TLS configuration share the same create-once step,
 * so later sockets reuse that first delegate. Until a socket matches, both return null or do
 * nothing.
 */
package unnamed

import okhttp3.Protocol
import okhttp3.internal.platform.android.DeferredSocketAdapter.Factory as SocketPlatform
import okhttp3.internal.platform.android.SocketAdapter

import javax.net.ssl.SSLSocket

/**
 * Creates its delegate from the factory once a socket matches, then forwards calls to it.
 */
class DelegatingSocketAdapter(
    val socketAdapterFactory: SocketPlatform
) : SocketAdapter {

    /**
     * Stays null until a matching socket is seen; it is written at most once, under the lock on
     * this.
     */
    var delegate: SocketAdapter? = null

    override fun isSupported(): Boolean = true

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return socketAdapterFactory.matchesSocket(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The lock ensures concurrent calls create only one delegate; a non-matching socket leaves
        // it null, and the result is null.
        val socketAdapter = synchronized(this) {
            var delegate = this.delegate
            if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
                delegate = socketAdapterFactory.create(sslSocket)
                this.delegate = delegate
            }
            delegate
        }
        return socketAdapter?.getSelectedProtocol(sslSocket)
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Same create-once step as getSelectedProtocol; without a delegate the configuration is
        // skipped.
        val socketAdapter = synchronized(this) {
            var delegate = this.delegate
            if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
                delegate = socketAdapterFactory.create(sslSocket)
                this.delegate = delegate
            }
            delegate
        }
        socketAdapter?.configureTlsExtensions(sslSocket, hostname, protocols)
    }
}
