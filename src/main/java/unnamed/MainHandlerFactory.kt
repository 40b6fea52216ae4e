/*
 * Builds Handlers whose messages are asynchronous, so they are not held back by synchronization
 * barriers, and eagerly builds one for the main looper when the object is first used.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerFactory {

    /**
     * If building the main handler throws, the exception is swallowed and the field stays null.
     */
    private val mainHandler: MainHandlerContext? = runCatching {
        MainHandlerContext(createMainHandler(Looper.getMainLooper()))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // From API 28, the public static createAsync is called reflectively with a null receiver.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsync = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            createAsync.invoke(
                null,
                looper
            ) as Handler
        } else {
            // Only NoSuchMethodException is caught; other reflection failures propagate to the
            // caller.
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                constructor.newInstance(looper, null, true)
            } catch (ignore: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                Handler(looper)
            }
        }
    }
}
