package unnamed

import kotlin.jvm.internal.Lambda

/**
 * The library half of what stood under the name ContextKey: modes 6 and 7, the copied Compose
 * layout's coordinator callbacks (no app caller). The app's own modes stay in ContextKey.
 */
class LibraryContextKey(
    @JvmField val mode: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {
        @JvmField val coordinatorCallback = LibraryContextKey(6)
        @JvmField val coordinatorCallbackAlt = LibraryContextKey(7)
    }

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            6, 7 -> {
                // coordinatorCallback
                val coordinator = p1 as LayoutNodeDrawDelegate
                // Only the cast matters here: any type other than LayoutNodeDrawDelegate throws
                // ClassCastException.
                coordinator.javaClass
                Unit
            }
            else -> throw IllegalArgumentException("LibraryContextKey: unknown mode $mode")
        }
    }
}
