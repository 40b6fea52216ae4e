package unnamed

/**
 * Router holding a per-thread tag; calls are passed on to every registered router.
 */
class LogRouter {
    @JvmField
    val tagHolder = ThreadLocal<String>()

    /**
     * Sets the tag on the thread-local of every registered router; the calling thread's value is
     * the one that changes.
     */
    fun setTag(tag: String) {
        for (router in LogRouters.routers) {
            router.tagHolder.set(tag)
        }
    }

    /** Tags the next log line of the calling thread with [tag]. */
    fun tag(tag: String) = setTag(tag)

    companion object {
        /** Logs a line through every registered router. */
        @JvmStatic
        fun log(vararg args: Any?) = dispatch(*args)

        /** Logs an error line through every registered router. */
        @JvmStatic
        fun flush() = dispatch()

        /** Tags the next log line of every registered router with [tag]. */
        @JvmStatic
        fun redirect(tag: String) {
            for (router in LogRouters.routers) {
                router.tagHolder.set(tag)
            }
        }

        @JvmStatic
        fun dispatch(vararg args: Any?) {
            for (router in LogRouters.routers) {
                // Each pass copies the argument array before the call, so a callee that changes it
                // cannot affect the others.
                val copy = arrayOf(*args)
                dispatch(*copy)
            }
        }

        @JvmStatic
        fun clearAll() {
            for (router in LogRouters.routers) {
                clearAll()
            }
        }
    }

}

/**
 * The log routers that [LogRouter]'s calls go to. None is planted in this build, so logging
 * through [LogRouter] writes nothing.
 */
object LogRouters {
    @JvmField
    var routers: Array<LogRouter> = emptyArray()
}

/** The shared [LogRouter] that the repositories tag their log lines with. */
object LogRouterHolder {
    @JvmField
    val router = LogRouter()
}
