package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The thread context elements of [context] whose thread state [updateThreadContext] set, in the
 * order set, each with the state that it replaced ([values]), for [restoreThreadContext].
 */
internal class ThreadContextState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values: Array<Any?> = arrayOfNulls(n)

    @JvmField
    val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls(n)

    private var i = 0

    /** Records that [element] set its state, replacing [value]. */
    @Suppress("UNCHECKED_CAST")
    fun append(element: ThreadContextElement<*>, value: Any?) {
        values[i] = value
        elements[i++] = element as ThreadContextElement<Any?>
    }
}
