package unnamed

import java.security.cert.X509Certificate

/**
 * Finds the trusted certificate that issued and signed a certificate, or null when none did.
 */
interface CertificateFinder {
    fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate?
}
