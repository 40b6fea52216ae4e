package unnamed

/**
 * A server's ISO time ("2026-08-01T10:05:00.000+03:00") read as a [DateTime] in the offset it
 * carries, so the commercial parking's times show as the parking's clock reads them.
 */
object ParsedDateTime {

    @JvmStatic
    fun parse(text: String): DateTime = org.joda.time.DateTime.parse(text)
}
