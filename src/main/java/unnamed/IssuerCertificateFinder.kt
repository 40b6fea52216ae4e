/*
 * Indexes the given CA certificates by subject name. To find an issuer, it looks up the
 * certificate's issuer name and returns the first candidate, in insertion order, whose public key
 * verifies the certificate's signature. It returns null when the name is unknown or no candidate
 * verifies.
 */
package unnamed

import java.security.cert.X509Certificate
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import javax.security.auth.x500.X500Principal

/**
 * Finds certificates and their issuers using in-memory lookups.
 */
class IssuerCertificateFinder(vararg caCerts: X509Certificate) : CertificateFinder {
    /**
     * Each key is a CA's subject name, which matches the issuer name of certificates it signed.
     * Equal certificates under one name are kept once.
     */
    val certificatesByIssuer = LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>>()

    init {
        for (cert in caCerts) {
            val subjectX500Principal = cert.subjectX500Principal
            val existing = certificatesByIssuer[subjectX500Principal]
            if (existing == null) {
                certificatesByIssuer[subjectX500Principal] = LinkedHashSet()
            }
            certificatesByIssuer[subjectX500Principal]!!.add(cert)
        }
    }

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        val candidates = certificatesByIssuer[cert.issuerX500Principal] ?: return null
        return candidates.find {
            try {
                // verify throws on a wrong key or a bad signature, and that counts as no match.
                cert.verify(it.publicKey)
                true
            } catch (_: Exception) {
                false
            }
        }
    }

    override fun equals(other: Any?) =
        other === this || (other is IssuerCertificateFinder && other.certificatesByIssuer == certificatesByIssuer)

    override fun hashCode() = certificatesByIssuer.hashCode()
}
