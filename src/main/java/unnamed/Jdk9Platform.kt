/*
 * Sets and reads ALPN protocols on an SSLSocket through the SSLParameters application protocol
 * API. configureTlsExtensions must run before the handshake, and getSelectedProtocol reads the
 * result after it.
 */
package unnamed

import okhttp3.Protocol
import okhttp3.internal.platform.Platform

import javax.net.ssl.SSLSocket

class Jdk9Platform : Platform() {
  override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    val sslParameters = sslSocket.getSSLParameters()

    sslParameters.applicationProtocols = alpnProtocolNames(protocols).toTypedArray()

    sslSocket.setSSLParameters(sslParameters)
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    try {
      // An empty string means no protocol was negotiated, so it is returned as null.
      return sslSocket.getApplicationProtocol().let { if (it == "") null else it }
    } catch (_: UnsupportedOperationException) {
      return null
    }
  }

  companion object {
    /**
     * A version such as "1.8" fails toIntOrNull, which falls back to a reflective method check.
     */
    val supportsApplicationProtocols: Boolean = System.getProperty("java.specification.version")?.toIntOrNull()
      ?.let { it >= 9 }
      ?: run {
        try {
          SSLSocket::class.java.getMethod("getApplicationProtocol")
          true
        } catch (_: NoSuchMethodException) {
          false
        }
      }
  }
}
