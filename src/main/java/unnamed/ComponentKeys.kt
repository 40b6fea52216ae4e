package unnamed

/**
 * The keys under which screens keep their DI components: a screen's key is its class name, so
 * that a re-created screen finds the component of the one before it.
 */
object ComponentKeys {

    @JvmStatic
    fun getClassName(owner: Any): String = owner.javaClass.name

    @JvmStatic
    fun keyOf(owner: Any): String = getClassName(owner)

    @JvmStatic
    fun componentKeyOf(owner: Any): String = getClassName(owner)

    @JvmStatic
    fun of(owner: Any): String = getClassName(owner)

    @JvmStatic
    fun keyFor(owner: Any): String = getClassName(owner)
}
