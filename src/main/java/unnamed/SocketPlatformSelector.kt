/*
 * Chooses the TLS socket adapter by kind: 0 for Bouncy Castle, any other value for Conscrypt.
 */
package unnamed

import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket
import org.conscrypt.Conscrypt

class SocketPlatformSelector(private val kind: Int) : SocketPlatform {
    override fun matches(sslSocket: SSLSocket): Boolean = when (kind) {
        0 -> isBouncyCastleSocket(sslSocket)
        else -> isConscryptSocket(sslSocket)
    }

    override fun create(sslSocket: SSLSocket): PlatformSocketAdapter = when (kind) {
        // The socket argument is not used; each call returns a new adapter.
        0 -> BouncyCastleAdapter()
        else -> ConscryptAdapter()
    }

    private fun isBouncyCastleSocket(sslSocket: SSLSocket): Boolean {
        // The provider support check runs first, and && skips the socket test when it fails.
        return BouncyCastleSupport.instance.isSupported()
            && sslSocket is BCSSLSocket
    }

    private fun isConscryptSocket(sslSocket: SSLSocket): Boolean {
        return ConscryptSupport.isSupported()
            && Conscrypt.isConscrypt(sslSocket)
    }
}
