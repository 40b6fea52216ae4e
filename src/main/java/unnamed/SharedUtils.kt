package unnamed

import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Small helpers that several parts call by this name. */
object SharedUtils {

    /** Runs [block] in a new coroutine on [context] and waits for its result on this thread. */
    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)

    /** [value], or a [NullPointerException] when a component gave none. */
    @JvmStatic
    fun <T> checkProvided(value: T?): T = ProvisionChecks.checkProvided(value)

    /** The first view with [id] found under one of [view]'s children; null if [view] has no children. */
    @JvmStatic
    fun findChildViewById(view: View, id: Int): View? {
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) {
            val found = view.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }
}
