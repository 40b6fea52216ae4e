package unnamed

import javax.inject.Provider

/**
 * A TLS handshake's record; the peer certificates come from [peerCertificatesSource] when first
 * asked (ListenWebViewAction 9).
 */
class HandshakeInfo(val peerCertificatesSource: Provider<*>?)
