package unnamed

/**
 * A TLS cipher suite, named by its Java (JSSE) name, as [ConnectionSpec] lists the suites it allows.
 * One instance per name: [forJavaName] gives the known suite, also when a name differs only in the
 * "TLS_"/"SSL_" prefix, or registers a new one.
 */
class CipherSuite(@get:JvmName("javaName") val javaName: String) {

    override fun toString(): String = javaName

    companion object {
        /** Every suite made so far, by name. */
        @JvmField
        val INSTANCES: MutableMap<String, CipherSuite> = LinkedHashMap()

        /**
         * Orders suite names ignoring their 4-character prefix ("TLS_" or "SSL_"), so that the two
         * spellings of one suite compare equal; the shorter of two names that agree comes first.
         */
        @JvmField
        val ORDER_BY_NAME: Comparator<String> = Comparator { a, b ->
            val limit = minOf(a.length, b.length)
            var result = 0
            for (index in 4 until limit) {
                if (a[index] != b[index]) {
                    result = if (a[index] < b[index]) -1 else 1
                    break
                }
            }
            if (result == 0) a.length.compareTo(b.length).coerceIn(-1, 1) else result
        }

        @JvmStatic
        @Synchronized
        fun forJavaName(javaName: String): CipherSuite {
            INSTANCES[javaName]?.let { return it }
            val otherPrefix = when {
                javaName.startsWith("TLS_") -> "SSL_" + javaName.substring(4)
                javaName.startsWith("SSL_") -> "TLS_" + javaName.substring(4)
                else -> javaName
            }
            val suite = INSTANCES[otherPrefix] ?: CipherSuite(javaName)
            INSTANCES[javaName] = suite
            return suite
        }

        private fun init(javaName: String): CipherSuite = CipherSuite(javaName).also { INSTANCES[javaName] = it }

        // TLS 1.3 suites.
        @JvmField val r = init("TLS_AES_128_GCM_SHA256")
        @JvmField val s = init("TLS_AES_256_GCM_SHA384")
        @JvmField val t = init("TLS_CHACHA20_POLY1305_SHA256")

        // TLS 1.2 suites with forward secrecy and AEAD.
        @JvmField val l = init("TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256")
        @JvmField val n = init("TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256")
        @JvmField val m = init("TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384")
        @JvmField val o = init("TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384")
        @JvmField val q = init("TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256")
        @JvmField val p = init("TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256")

        // Older suites, still accepted for compatibility.
        @JvmField val j = init("TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA")
        @JvmField val k = init("TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA")
        @JvmField val h = init("TLS_RSA_WITH_AES_128_GCM_SHA256")
        @JvmField val i = init("TLS_RSA_WITH_AES_256_GCM_SHA384")
        @JvmField val f = init("TLS_RSA_WITH_AES_128_CBC_SHA")
        @JvmField val g = init("TLS_RSA_WITH_AES_256_CBC_SHA")
        @JvmField val e = init("SSL_RSA_WITH_3DES_EDE_CBC_SHA")
    }
}
