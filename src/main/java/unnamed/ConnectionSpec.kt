package unnamed

import javax.net.ssl.SSLSocket
import kotlin.comparisons.naturalOrder

/**
 * Параметры защищённого соединения
 *
 * @property tlsVersionNames версии протоколов TLS
 *
 * @property cipherSuiteNames допустимые в соединении наборы алгоритмов шифрования
 *
 * @property supportsTlsExtensions поддержка наборов расширений протокола TLS в соединении
 *
 * @property tls допустимость использования протоколов TLS в соединении
 * */
class ConnectionSpec(
    @get:JvmName("isTls") val tls: Boolean,
    @get:JvmName("supportsTlsExtensions") val supportsTlsExtensions: Boolean,
    @get:JvmName("cipherSuiteNames") val cipherSuiteNames: Array<out String>?,
    @get:JvmName("tlsVersionNames") val tlsVersionNames: Array<out String>?
) {
    /**
     * Перечень используемых наборов алгоритмов шифрования. Если задано null, в соединении будут разрешены все наборы
     * алгоритмов
     * */
    val cipherSuites: List<CipherSuite>?
        get() {
            // Each name is converted with CipherSuite.forJavaName on every read; a null array
            // stays null, meaning every suite enabled on the socket is allowed.
            return cipherSuiteNames?.map { CipherSuite.Companion.forJavaName(it) }?.toList()
        }

    /**
     * Версии TLS протоколов, разрешённые в соединении. Если задано null, в соединении будут разрешены все протоколы из
     * перечисления
     * */
    val tlsVersions: List<TlsVersion>?
        get() {
            // Each read builds a new list; a null array stays null, meaning every version is
            // allowed.
            return tlsVersionNames?.map { ContentTypeParser.tlsVersionOf(it) }?.toList()
        }

    /**
     * Проверяет возможность организации защищённого соединения на основе текущих параметров
     *
     * @param sslSocket сокет, включённые протоколы и наборы шифров которого проверяются
     * @return true - установка соединения возможна, false - нет
     * */
    fun matches(sslSocket: SSLSocket): Boolean {
        // A spec without TLS never matches an SSL socket, whatever its lists hold.
        if (!this.tls) {
            return false
        }
        // A null version list skips this check; otherwise at least one listed name must be among
        // the socket's enabled protocols, compared as plain strings.
        if (this.tlsVersionNames != null
            && !Util.hasIntersection(tlsVersionNames, sslSocket.enabledProtocols, naturalOrder<String>())
        ) {
            return false
        }
        // Cipher suites are compared with CipherSuite.ORDER_BY_NAME rather than plain string
        // order.
        return this.cipherSuiteNames == null ||
            Util.hasIntersection(cipherSuiteNames, sslSocket.enabledCipherSuites, CipherSuite.ORDER_BY_NAME)
    }

    /**
     * Kept consistent with equals: every non-TLS spec hashes to 17. For TLS specs 527 is 31 * 17,
     * and the flag adds 0 when extensions are supported and 1 when not.
     */
    override fun hashCode(): Int {
        var result = 17
        if (this.tls) {
            result = 31 * (31 * (527 + (cipherSuiteNames?.contentHashCode() ?: 0)) + (tlsVersionNames?.contentHashCode() ?: 0)) +
                if (supportsTlsExtensions) 0 else 1
        }
        return result
    }

    /**
     * All non-TLS specs are equal to each other. For TLS specs the arrays are compared by content,
     * and null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ConnectionSpec) {
            return false
        } else if (other === this) {
            return true
        } else if (tls != other.tls) {
            return false
        } else if (this.tls) {
            if (!cipherSuiteNames.contentEquals(other.cipherSuiteNames) ||
                !tlsVersionNames.contentEquals(other.tlsVersionNames) ||
                supportsTlsExtensions != other.supportsTlsExtensions
            ) {
                return false
            }
        }
        return true
    }

    /**
     * A null list is printed as "[all enabled]" instead of being left empty.
     */
    override fun toString(): String {
        if (!tls) {
            return "ConnectionSpec()"
        }

        return "ConnectionSpec(" +
            "cipherSuites=${cipherSuites ?: "[all enabled]"}" +
            ", tlsVersions=${tlsVersions ?: "[all enabled]"}" +
            ", supportsTlsExtensions=${supportsTlsExtensions}" +
            ")"
    }

    companion object {
        /**
         * Companion initialisation runs in declaration order, so this block runs before MODERN_TLS
         * is assigned.
         */
        init {
            // Ограниченный набор собирается, но не сохраняется
            ConnectionSpecBuilder().run {
                cipherSuites(
                    CipherSuite.r,
                    CipherSuite.s,
                    CipherSuite.t,
                    CipherSuite.l,
                    CipherSuite.n,
                    CipherSuite.m,
                    CipherSuite.o,
                    CipherSuite.q,
                    CipherSuite.p
                )
                tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2)
                supportsTlsExtensions()
                build()
            }
        }

        /**
         * Набор параметров защиты соединения с современными наборами алгоритмов шифрования и версиями TLS 1.3 и 1.2
         * */
        val MODERN_TLS: ConnectionSpec = ConnectionSpecBuilder().run {
            cipherSuites(
                CipherSuite.r,
                CipherSuite.s,
                CipherSuite.t,
                CipherSuite.l,
                CipherSuite.n,
                CipherSuite.m,
                CipherSuite.o,
                CipherSuite.q,
                CipherSuite.p,
                CipherSuite.j,
                CipherSuite.k,
                CipherSuite.h,
                CipherSuite.i,
                CipherSuite.f,
                CipherSuite.g,
                CipherSuite.e
            )
            // TLS 1.3 is listed before 1.2.
            tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2)
            supportsTlsExtensions()
            return@run build()
        }

        init {
            // Совместимый набор с TLS 1.0–1.3 собирается, но не сохраняется
            ConnectionSpecBuilder().run {
                cipherSuites(
                    CipherSuite.r,
                    CipherSuite.s,
                    CipherSuite.t,
                    CipherSuite.l,
                    CipherSuite.n,
                    CipherSuite.m,
                    CipherSuite.o,
                    CipherSuite.q,
                    CipherSuite.p,
                    CipherSuite.j,
                    CipherSuite.k,
                    CipherSuite.h,
                    CipherSuite.i,
                    CipherSuite.f,
                    CipherSuite.g,
                    CipherSuite.e
                )
                tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                supportsTlsExtensions()
                build()
            }
        }

        /**
         * Параметры соединения без использования TLS
         * */
        val CLEARTEXT = ConnectionSpec(false, false, null, null)
    }
}
