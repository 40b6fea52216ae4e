package unnamed

/**
 * WorkManager's logger as the carried work classes call it: tags get WorkManager's prefix, and
 * messages go to androidx.work.Logger, so they follow the level WorkManager is configured with.
 */
object Logger2 {

    @JvmStatic
    fun tagWithPrefix(tag: String): String = androidx.work.Logger.tagWithPrefix(tag)

    @JvmStatic
    fun createTag(tag: String): String = tagWithPrefix(tag)

    @JvmStatic
    fun get(): Logger2 = this

    fun debug(tag: String, message: String) = androidx.work.Logger.get().debug(tag, message)

    fun log(tag: String, message: String) = debug(tag, message)
}
