/*
 * Android TLS platform layer that gives each SSL socket to the first supported adapter that claims
 * it, for TLS extension setup and protocol lookup. A socket no adapter claims gets neither.
 * Certificate chain cleaning uses X509TrustManagerExtensions when they accept the trust manager,
 * else the superclass default. Cleartext permission per host comes from NetworkSecurityPolicy.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

@SuppressLint("NewApi")
class SocketTlsPlatform : Platform() {
    /**
     * List order sets priority, with the native adapter first when it is supported. listOfNotNull
     * drops its slot otherwise, and unsupported adapters are filtered out once, at construction.
     */
    private val socketAdapters = listOfNotNull<SocketAdapter>(
        if (NativeSocketAdapter.Companion.isSupported()) NativeSocketAdapter() else null,
        DeferredSocketAdapter(AndroidSocketAdapters.defaultFactory),
        DeferredSocketAdapter(PrimaryProviderSocketAdapter.Companion.primaryFactory()),
        DeferredSocketAdapter(FallbackProviderSocketAdapter.Companion.fallbackFactory())
    ).filter { it.isSupported() }

    public override fun buildCertificateChainCleaner(trustManager: X509TrustManager): ActionHandler2? {
        // The extensions reject some trust managers; the default cleaner is used then
        val extensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (e: IllegalArgumentException) {
            null
        }
        return if (extensions != null) {
            TrustManagerChainCleaner(trustManager, extensions)
        } else {
            super.buildCertificateChainCleaner(trustManager)
        }
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<*>) {
        // When no adapter matches, the socket is left as is and no error is raised.
        socketAdapters.firstOrNull { it.matchesSocket(sslSocket) }?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Null when no adapter matches or the matching adapter reports no protocol.
        return socketAdapters.firstOrNull { it.matchesSocket(sslSocket) }?.getSelectedProtocol(sslSocket)
    }

    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        // Answered per host by the app's network security configuration.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    companion object {
        @JvmField
        val platformCompanion = PermissionLogger(4, 0)

        /** True on an Android runtime at API level 29 or newer. */
        @JvmField
        val isNetworkSecurityApi: Boolean = PermissionLogger.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
