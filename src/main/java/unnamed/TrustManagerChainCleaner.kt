/*
 * Checks a server certificate chain for a hostname through the platform's
 * X509TrustManagerExtensions with the "RSA" auth type, and returns the chain that the check
 * yields. Any CertificateException is rethrown as SSLPeerUnverifiedException, with the original
 * exception kept as its cause.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions

import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class TrustManagerChainCleaner(
    private val trustManager: X509TrustManager,
    private val x509TrustManagerExtensions: X509TrustManagerExtensions
) : ActionHandler2() {

    fun clean(hostname: String, chain: List<X509Certificate>) = try {
        x509TrustManagerExtensions
            .checkServerTrusted(chain.toTypedArray(), "RSA", hostname)
    } catch (e: CertificateException) {
        throw SSLPeerUnverifiedException(e.message).apply {
            initCause(e)
        }
    }

    // Instances are equal only when they wrap the very same trust manager.
    override fun equals(other: Any?) = other is TrustManagerChainCleaner && other.trustManager === trustManager

    /**
     * Uses the trust manager's identity hash, so that equal instances always share a hash under
     * the reference equality in equals.
     */
    override fun hashCode() = System.identityHashCode(trustManager)
}
