package unnamed

/**
 * The helpers that the generated toString methods and ids share, under the name these classes
 * call: each appends its value and closing text to a started builder and answers the string
 * (see [StringBuilderUtils]).
 */
object StringBuilderHelper {

    /** The parts one after another, such as "[12]". */
    @JvmStatic
    fun concat(vararg parts: Any?): String = StringBuilderUtils.concat(*parts)

    @JvmStatic
    fun append(builder: StringBuilder, value: Any?, suffix: Any?): String = StringBuilderUtils.appendAndBuild(builder, value, suffix)

    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Any?, suffix: Any?): String = StringBuilderUtils.appendAndBuild(builder, value, suffix)

    @JvmStatic
    fun appendValue(builder: StringBuilder, value: Any?, suffix: Any?): String = StringBuilderUtils.appendAndBuild(builder, value, suffix)

    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Any?, suffix: Any?): String = StringBuilderUtils.appendAndBuild(builder, value, suffix)

    @JvmStatic
    fun build(builder: StringBuilder, value: Any?, suffix: Any?): String = StringBuilderUtils.appendAndBuild(builder, value, suffix)

    @JvmStatic
    fun toStringWithField(builder: StringBuilder, value: Any?, suffix: Any?): String = StringBuilderUtils.appendAndBuild(builder, value, suffix)

    @JvmStatic
    fun finishWith(builder: StringBuilder, value: Any?, suffix: Any?): String = StringBuilderUtils.appendAndBuild(builder, value, suffix)
}
