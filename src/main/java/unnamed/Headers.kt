package unnamed

/**
 * The header fields of an HTTP message, in order: [namesAndValues] holds each name followed by its
 * value. Names compare without case; iterating gives (name, value) pairs.
 */
class Headers(@JvmField val namesAndValues: Array<out String?>) : Iterable<Pair<String, String>> {

    /** The number of header fields. */
    val size: Int
        get() = namesAndValues.size / 2

    fun name(index: Int): String = namesAndValues[index * 2]!!

    fun value(index: Int): String = namesAndValues[index * 2 + 1]!!

    /** The last value of the field [name], or null when there is none. */
    operator fun get(name: String): String? {
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                return namesAndValues[i + 1]
            }
        }
        return null
    }

    override fun iterator(): Iterator<Pair<String, String>> =
        List(size) { name(it) to value(it) }.iterator()

    override fun equals(other: Any?): Boolean =
        other is Headers && namesAndValues.contentEquals(other.namesAndValues)

    override fun hashCode(): Int = namesAndValues.contentHashCode()

    override fun toString(): String = joinToString("\n", postfix = if (size > 0) "\n" else "") { "${it.first}: ${it.second}" }
}

/** Throws when this is not a valid header name. */
fun String.checkName() = ContentTypeParser.checkHeaderName(this)

/** Throws when this is not a valid value of the header [name]. */
fun String.checkValue(name: String) = ContentTypeParser.checkHeaderValue(this, name)
