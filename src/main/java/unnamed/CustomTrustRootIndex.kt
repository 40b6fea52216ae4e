/*
 * Finds the trusted certificate that issued and signed a given certificate. It calls a lookup
 * method on the trust manager by reflection and unwraps the returned TrustAnchor.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

data class CustomTrustRootIndex(
    val trustManager: X509TrustManager,
    val findByIssuerAndSignatureMethod: Method
) : CertificateFinder {

  override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? =
      try {
        (findByIssuerAndSignatureMethod.invoke(trustManager,cert) as TrustAnchor).trustedCert
      } catch (e: IllegalAccessException) {
        // An access failure is turned into an AssertionError rather than returned.
        throw AssertionError("unable to get issues and signature", e)
      } catch (e: InvocationTargetException) {
        // If the invoked method throws, no issuer is reported and the result is null.
        null
      }
}
