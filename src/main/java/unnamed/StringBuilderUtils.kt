package unnamed

import java.io.Closeable

/**
 * Small helpers that the generated toString methods, ids and messages share: each appends its
 * value and closing text to a started builder and answers the string; and a few checks.
 */
object StringBuilderUtils {

    /** [prefix] followed by [id], such as "parking_12". */
    @JvmStatic
    fun concatWithInt(prefix: String, id: Int): String = prefix + id

    /** The parts one after another. */
    @JvmStatic
    fun concat(vararg parts: Any?): String {
        val builder = StringBuilder()
        for (part in parts) builder.append(part)
        return builder.toString()
    }

    /** The same as [concat], for an error message. */
    @JvmStatic
    fun buildMessage(vararg parts: Any?): String = concat(*parts)

    /** Appends [value] and [suffix] to [builder] and answers its text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: Any?): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Any?, suffix: Any?): String = appendAndBuild(builder, value, suffix)

    @JvmStatic
    fun appendEnd(builder: StringBuilder, value: Any?, suffix: Any?): String = appendAndBuild(builder, value, suffix)

    @JvmStatic
    fun appendStringAndSuffix(builder: StringBuilder, value: Any?, suffix: Any?): String = appendAndBuild(builder, value, suffix)

    @JvmStatic
    fun appendValueAndSuffix(builder: StringBuilder, value: Any?, suffix: Any?): String = appendAndBuild(builder, value, suffix)

    @JvmStatic
    fun append(builder: StringBuilder, value: Any?, suffix: Any?): String = appendAndBuild(builder, value, suffix)

    @JvmStatic
    fun build(builder: StringBuilder, value: Any?, suffix: Any?): String = appendAndBuild(builder, value, suffix)

    /** Whether [value] holds a value; [name] names the parameter when [value] is null. */
    @JvmStatic
    fun isPresent(value: OptionalValue<*>?, name: String): Boolean = checkValue(value, name).isPresent()

    @JvmStatic
    fun hasValue(value: OptionalValue<*>?, name: String): Boolean = isPresent(value, name)

    /** [value], or a NullPointerException naming [name] when it is null. */
    @JvmStatic
    @JvmOverloads
    fun <T> checkValue(value: T?, name: String = "value"): T =
        value ?: throw NullPointerException("Parameter specified as non-null is null: $name")

    /** Throws: [instance] was made where the code may not go on. */
    @JvmStatic
    fun fail(instance: Any?): Nothing =
        throw IllegalStateException("Unexpected ${instance?.javaClass?.name}")

    /** Closes [closeable], ignoring what closing throws. */
    @JvmStatic
    fun closeQuietly(closeable: Any?) {
        try {
            (closeable as? Closeable)?.close()
        } catch (e: Exception) {
            // Nothing to do: the resource is gone either way.
        }
    }
}
