/*
 * Groups unrelated helpers in one class. The mutable kind field selects how accept, test, toString
 * and isExpectedByte behave, while the companion holds HTTP utilities. parseCacheControl and
 * parseHttpDate both scan header text through indexOfAny and indexOfNonToken. cacheKey and
 * parseVaryFields derive cache keys and vary sets from URLs and headers. forJavaName and
 * createCipherSuite both write to the shared CipherSuite.INSTANCES map, and getCachedFormat fills
 * Mask.cache.
 */
package unnamed

import android.text.TextUtils

import com.yandex.metrica.network.NetworkClient
import com.yandex.metrica.network.Request
import com.yandex.metrica.network.Response

import io.reactivex.exceptions.OnErrorNotImplementedException

import java.io.IOException
import java.security.cert.X509Certificate
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TreeSet

import javax.net.ssl.SSLSocketFactory

/**
 * kind is a public var read on every call, so changing it after construction changes all
 * kind-based methods at once.
 */
class HttpCacheHelper(@JvmField var kind: Int) : ResultMapper2, Consumer,
    ConsumerLike, BiFunctionLike {

    // Only these kinds are kept; any other kind falls back to 4.
    constructor(kind: Int, extra: Int) : this(
        when (kind) {
            // extra is ignored. Kinds 12, 14, 15 and 16 are not listed, so HttpCacheHelper(14, 0)
            // gets kind 4, and its accept wraps errors instead of forwarding them.
            6, 7, 9, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29 -> kind
            else -> 4
        }
    )

    override fun run() {}

    /**
     * Kind 12 drops the value, 14 forwards it to RxJavaPlugins.onError, and 16 treats it as a
     * Subscription. Every other kind wraps it in OnErrorNotImplementedException. A value of the
     * wrong type throws ClassCastException.
     */
    override fun accept(t: Any?) {
        when (kind) {
            12 -> {
            }
            14 -> RxJavaPlugins.onError(t as Throwable?)
            // In Reactive Streams, Long.MAX_VALUE means unbounded demand, so upstream may emit
            // without further request calls.
            16 -> (t as Subscription).request(Long.MAX_VALUE)
            else -> RxJavaPlugins.onError(
                OnErrorNotImplementedException(
                    t as Throwable?
                )
            )
        }
    }

    /**
     * Only kind 15 rejects; every other kind accepts any value, null included.
     */
    override fun test(t: Any?): Boolean {
        when (kind) {
            15 -> return false
            else -> return true
        }
    }

    override fun toString(): String {
        when (kind) {
            11 -> return "EmptyAction"
            12 -> return "EmptyConsumer"
            else -> return super.toString()
        }
    }

    /**
     * The same reference counts as equal, which covers two nulls; a null first argument never
     * reaches equals.
     */
    override fun areEqual(t1: Any?, t2: Any?): Boolean {
        return t1 === t2 || t1 != null && t1 == t2
    }

    @Synchronized
    fun forJavaName(javaName: String): CipherSuite {
        var result: CipherSuite? = CipherSuite.INSTANCES.get(javaName)
        if (result == null) {
            // If there's no exact match, check for a common suite name.
            var renamed = javaName
            if (javaName.startsWith("TLS_")) {
                // Example: for "TLS_X" with no entry, "SSL_X" is tried next. Both prefixes are
                // four characters long, hence substring(4).
                renamed = "SSL_" + javaName.substring(4)
            } else if (javaName.startsWith("SSL_")) {
                renamed = "TLS_" + javaName.substring(4)
            }

            result = CipherSuite.INSTANCES.get(renamed)
            if (result == null) {
                result = CipherSuite(javaName)
            }
            // The suite is stored under the requested name, not the renamed one, so the next call
            // with javaName hits the first lookup. An unmatched name still gets a new suite, which
            // is cached too.
            CipherSuite.INSTANCES.put(javaName, result)
        }
        return result
    }

    fun isExpectedByte(b: Byte): Boolean {
        return when (kind) {
            // b.toInt() sign-extends, so each constant is compared as a negative Int. Kinds 0 to 2
            // have their own constant, and all other kinds share the last one.
            0 -> b.toInt() == 0xFFFFFFFC.toInt()
            1 -> b.toInt() == 0xFFFFFFF7.toInt()
            2 -> b.toInt() == 0xFFFFFFFE.toInt()
            else -> b.toInt() == 0xFFFFFFFF.toInt()
        }
    }

    companion object {
        @JvmStatic
        fun createCipherSuite(helper: HttpCacheHelper, name: String): CipherSuite {
            // No lookup happens first, so any existing entry under name is replaced.
            val result = CipherSuite(name)
            CipherSuite.INSTANCES.put(name, result)
            return result
        }

        @JvmStatic
        fun fetchNotModified(
            eTag: String?,
            url: String?,
            clientSSLSocketFactory: SSLSocketFactory?
        ): Response? {
            val requestBuilder = Request.Builder(url)
            requestBuilder.b = "GET"
            // TextUtils.isEmpty is true for null or empty input, so If-None-Match is sent only
            // with a tag. This lets the server answer not-modified for a current cached copy;
            // without a tag the GET is unconditional.
            if (!TextUtils.isEmpty(eTag)) {
                requestBuilder.a("If-None-Match", eTag)
            }

            val clientBuilder = NetworkClient.Builder()
            clientBuilder.e = true
            clientBuilder.c = clientSSLSocketFactory
            val timeout = com.yandex.metrica.networktasks.impl.a.a
            clientBuilder.a = timeout
            clientBuilder.b = timeout
            return clientBuilder.a().a(requestBuilder.b()).b()
        }

        @JvmStatic
        fun getCachedFormat(format: String, customNotations: List<Token>): Mask {
            // The cache is keyed by format alone. The first call builds the Mask with its
            // customNotations, and later calls with the same format get that Mask even if they
            // pass other notations.
            return Mask.cache.getOrPut(format) {
                Mask(format, customNotations)
            }
        }

        @JvmStatic
        fun indexOfAny(i: Int, s: String, s1: String): Int {
            var i = i
            // Returns the first index from i whose character is in s1. It returns s.length when
            // there is none, so the result can always serve as a substring end. Example:
            // indexOfAny(0, "max-age=60", "=,;") is 7.
            while (i < s.length) {
                if (s1.contains(s[i]))
                    return i
                i++

            }
            return s.length
        }

        @JvmStatic
        fun cacheKey(url: HttpUrl): String {
            // Hex of the MD5 digest of the URL text gives 32 characters whatever the URL length,
            // and equal URLs give equal keys.
            return ByteStrings.encodeUtf8(
                url.url
            ).digest("MD5").hex()
        }


        @JvmStatic
        fun parseCacheControl(headers: Headers): CacheControl {
            var noCache = false
            var noStore = false
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false

            var canUseHeaderValue = true
            var headerValue: String? = null

            var i = 0
            // Names and values are interleaved, so the pair count is half the size and i indexes
            // pairs.
            val size = headers.namesAndValues.size / 2
            while (i < size) {

                val name = headers.name(i)
                val value = headers.value(i)

                if (name.equals("Cache-Control", ignoreCase = true)) {
                    if (headerValue != null) {
                        canUseHeaderValue = false
                    } else {
                        headerValue = value
                    }
                } else if (name.equals("Pragma", ignoreCase = true)) {
                    canUseHeaderValue = false
                } else {
                    // i must advance before continue, or the loop would never end.
                    i++
                    continue
                }

                // Example for "max-age=60, private": the first pass reads max-age with the
                // unquoted parameter 60 and stops at the comma at index 10. The next pass finds an
                // empty directive, which matches nothing, and only consumes that comma. The last
                // pass reads " private", trims it to private, and stops at 19.
                var pos = 0
                while (pos < value.length) {

                    val tokenStart = pos
                    pos = indexOfAny(pos, value, "=,;")

                    val directive = value.substring(tokenStart, pos).trim()
                    var parameter: String?

                    if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
                        pos++ // consume ',' or ';' (if necessary)
                        parameter = null
                    } else {
                        pos++ // consume '='
                        // skip spaces and tabs before the parameter
                        while (pos < value.length && (value[pos] == ' ' || value[pos] == '\t')) {
                            pos++
                        }
                        // quoted string
                        if (pos < value.length && value[pos] == '"') {
                            pos++ // consume '"' open quote
                            val parameterStart = pos
                            // With no closing quote, indexOfAny returns value.length, so the
                            // parameter runs to the end and pos moves past it, ending the loop.
                            pos = indexOfAny(pos, value, "\"")
                            val parameterEnd = pos
                            pos++ // consume '"' close quote (if necessary)

                            parameter = value.substring(
                                parameterStart,
                                parameterEnd
                            )

                        } else { // unquoted string
                            val parameterStart = pos
                            pos = indexOfAny(pos, value, ",;")
                            parameter = value.substring(parameterStart, pos).trim()
                        }
                    }

                    // Names compare case-insensitively. Unknown or empty directives change no
                    // field.
                    if ("no-cache".equals(directive, ignoreCase = true)) {
                        noCache = true
                    } else if ("no-store".equals(directive, ignoreCase = true)) {
                        noStore = true
                    } else if ("max-age".equals(directive, ignoreCase = true)) {
                        maxAgeSeconds = Util.toNonNegativeInt(-1, parameter)
                    } else if ("s-maxage".equals(directive, ignoreCase = true)) {
                        sMaxAgeSeconds = Util.toNonNegativeInt(-1, parameter)
                    } else if ("private".equals(directive, ignoreCase = true)) {
                        isPrivate = true
                    } else if ("public".equals(directive, ignoreCase = true)) {
                        isPublic = true
                    } else if ("must-revalidate".equals(directive, ignoreCase = true)) {
                        mustRevalidate = true
                    } else if ("max-stale".equals(directive, ignoreCase = true)) {
                        maxStaleSeconds = Util.toNonNegativeInt(Integer.MAX_VALUE, parameter)
                    } else if ("min-fresh".equals(directive, ignoreCase = true)) {
                        minFreshSeconds = Util.toNonNegativeInt(-1, parameter)
                    } else if ("only-if-cached".equals(directive, ignoreCase = true)) {
                        onlyIfCached = true
                    } else if ("no-transform".equals(directive, ignoreCase = true)) {
                        noTransform = true
                    } else if ("immutable".equals(directive, ignoreCase = true)) {
                        immutable = true
                    }
                }
                i++
            }

            if (!canUseHeaderValue) {
                headerValue = null
            }

            return CacheControl(
                noCache,
                noStore,
                maxAgeSeconds,
                sMaxAgeSeconds,
                isPrivate,
                isPublic,
                mustRevalidate,
                maxStaleSeconds,
                minFreshSeconds,
                onlyIfCached,
                noTransform,
                immutable,
                headerValue
            )
        }


        @JvmStatic
        fun parseHttpDate(i: Int, s: String): Long {
            // Only s[0, i) is read. Tokens are runs of date characters. Each token fills the first
            // still-unset field whose pattern it matches, tried as time, day, month, year, so a
            // token matching both the day and year patterns becomes the day first.
            var pos = indexOfNonToken(s, 0, i, false)
            val matcher = DatePatterns.TIME_PATTERN.matcher(s)
            var hour = -1
            var minute = -1
            var second = -1
            var month = -1
            var day = -1
            var year = -1
            while (pos < i) {
                val start = indexOfNonToken(s, pos + 1, i, true)
                matcher.region(pos, start)
                if (hour == -1 && matcher.usePattern(DatePatterns.TIME_PATTERN).matches()) {
                    hour = Integer.parseInt(matcher.group(1))
                    minute = Integer.parseInt(matcher.group(2))
                    second = Integer.parseInt(matcher.group(3))
                } else if (day == -1 && matcher.usePattern(DatePatterns.DAY_OF_MONTH_PATTERN).matches()) {
                    day = Integer.parseInt(matcher.group(1))
                } else if (month == -1 && matcher.usePattern(DatePatterns.MONTH_PATTERN).matches()) {
                    val monthString = matcher.group(1).lowercase(Locale.US)
                    // The month comes from the token's position in MONTH_PATTERN's source text
                    // divided by 4. month - 1 is passed below because Calendar months count from
                    // zero.
                    month = DatePatterns.MONTH_PATTERN.pattern().indexOf(monthString) / 4
                } else if (year == -1 && matcher.usePattern(DatePatterns.YEAR_PATTERN).matches()) {
                    year = Integer.parseInt(matcher.group(1))
                }
                pos = indexOfNonToken(s, start + 1, i, false)
            }

            // Two-digit years map as follows: 70 to 99 become 1970 to 1999, and 0 to 69 become
            // 2000 to 2069. For example, 94 gives 1994 and 5 gives 2005.
            if (70 <= year && year < 100) {
                year += 1900
            }
            if (0 <= year && year < 70) {
                year += 2000
            }
            // A field that was never found is still -1 and fails its check. require then throws
            // IllegalArgumentException.
            require(year >= 1601) { "Failed requirement." }
            require(month != -1) { "Failed requirement." }
            require(1 <= day && day < 32) { "Failed requirement." }
            require(hour in 0..23) { "Failed requirement." }
            require(minute in 0..59) { "Failed requirement." }
            require(second in 0..59) { "Failed requirement." }

            val cal = GregorianCalendar(Util.UTC)
            // Non-lenient mode makes getTimeInMillis throw for impossible dates, such as day 31 in
            // a 30-day month, instead of rolling over.
            cal.setLenient(false)
            cal.set(
                Calendar.YEAR,
                year
            )
            cal.set(
                Calendar.MONTH,
                month - 1
            )
            cal.set(
                Calendar.DAY_OF_MONTH,
                day
            )
            cal.set(
                Calendar.HOUR_OF_DAY,
                hour
            )
            cal.set(
                Calendar.MINUTE,
                minute
            )
            cal.set(
                Calendar.SECOND,
                second
            )
            cal.set(
                Calendar.MILLISECOND,
                0
            )
            return cal.getTimeInMillis()
        }

        @JvmStatic
        fun parseVaryFields(
            headers: Headers
        ): Set<String> {
            // Merges the comma-split, trimmed fields of every Vary header into one set that orders
            // and deduplicates case-insensitively, so "Accept" and "accept" count once. With no
            // Vary header, an empty set is returned.
            var result: MutableSet<String>? = null

            var i = 0
            val size = headers.namesAndValues.size / 2
            while (i < size) {
                if ("Vary".equals(headers.name(i), ignoreCase = true)) {
                    val value = headers.value(i)

                    if (result == null) {
                        result = TreeSet(String.CASE_INSENSITIVE_ORDER)
                    }

                    for (varyField in value.split(',')) {
                        result.add(varyField.trim())
                    }
                }
                i++
            }

            return result ?: setOf<String>()
        }

        @JvmStatic
        fun indexOfNonToken(
            s: String,
            i: Int,
            i1: Int,
            withinQuotes: Boolean
        ): Int {
            // Scans [i, i1) and returns i1 when nothing matches. With withinQuotes false it stops
            // at the first date character; with true it stops at the first other character.
            // parseHttpDate alternates the two modes to find token starts and ends.
            var i = i

            while (i < i1) {
                val c = s[i]

                // Control characters, digits, letters and ':' make up the date tokens.
                val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' ||
                    c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
                if (dateCharacter == !withinQuotes) {
                    return i
                }

                i += 1
            }

            return i1
        }

        @JvmStatic
        fun sha256Pin(certificate: X509Certificate): String {
            if (certificate !is X509Certificate) throw IllegalArgumentException("Certificate pinning requires X509 certificates")
            // The pin is "sha256/" plus the Base64 SHA-256 of the encoded public key, so
            // certificates sharing a key share a pin.
            return "sha256/" + ByteStrings.toByteString(
                certificate.publicKey.encoded
            ).digest("SHA-256").base64()
        }

        @JvmStatic
        fun readInt(source: RealSource): Int {
            try {
                // Only values from 0 to Integer.MAX_VALUE with nothing left on the line are
                // accepted. Larger values are rejected before toInt could wrap them.
                val result = source.readDecimalLong()
                val line = source.readUtf8LineStrict()
                if (result < 0 || result > Integer.MAX_VALUE || line.isNotEmpty()) {
                    throw IOException("expected an int but was \"$result$line\"")
                }
                return result.toInt()
            } catch (e: NumberFormatException) {
                // Rethrowing as IOException with the same message gives callers a single exception
                // type.
                throw IOException(e.message)
            }

        }
    }
}
