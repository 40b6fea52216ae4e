package unnamed

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

/** Default callbacks: an error nobody handles goes to RxJava's global error handler; the empty action. */
object RxCallbacks {
    @JvmField
    val defaultOnError: Consumer<Throwable> = Consumer { RxJavaPlugins.onError(it) }

    @JvmField
    val EMPTY_ACTION: Action = Action { }
}
