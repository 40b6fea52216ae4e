package unnamed

import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

/**
 * The reactive library's global error handler, as a property.
 */
object ErrorHandlers {
    var errorHandler: Consumer<in Throwable>?
        get() = RxJavaPlugins.getErrorHandler()
        set(value) = RxJavaPlugins.setErrorHandler(value)
}
