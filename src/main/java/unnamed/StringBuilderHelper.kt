package unnamed

import java.util.ServiceLoader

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

    /**
     * The Main dispatcher factories that the class path declares as services (META-INF/services),
     * as MainDispatcherLoader looks them up; none gives an empty iterator.
     */
    @JvmStatic
    fun loadServices(): Iterator<RequestFactory> =
        ServiceLoader.load(RequestFactory::class.java, RequestFactory::class.java.classLoader).iterator()
}
