package unnamed

/**
 * Builds a TLS [ConnectionSpec]: the allowed cipher suites and TLS versions (all, when not set) and
 * whether TLS extensions are supported.
 */
class ConnectionSpecBuilder {
    private var cipherSuites: Array<String>? = null
    private var tlsVersions: Array<String>? = null
    private var supportsTlsExtensions = false

    fun cipherSuites(vararg suites: CipherSuite) = apply {
        require(suites.isNotEmpty()) { "At least one cipher suite is required" }
        cipherSuites = Array(suites.size) { suites[it].javaName }
    }

    fun tlsVersions(vararg versions: TlsVersion) = apply {
        require(versions.isNotEmpty()) { "At least one TLS version is required" }
        tlsVersions = Array(versions.size) { versions[it].javaName }
    }

    fun supportsTlsExtensions() = apply { supportsTlsExtensions = true }

    fun build(): ConnectionSpec = ConnectionSpec(true, supportsTlsExtensions, cipherSuites, tlsVersions)
}
