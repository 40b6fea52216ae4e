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

    companion object {
        @JvmStatic
        fun dispatch(vararg args: Any?) {
            for (router in LogRouters.routers) {
                // Each pass copies the argument array before the call, so a callee that changes it
                // cannot affect the others.
                val copy = args.copyOf(args.size)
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
