package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import org.json.JSONObject

/**
 * Base of the app's own small value and helper classes that a failure, a request or a JSON
 * transform is described by; a JSON transformer says how it rewrites the object it is given.
 */
abstract class AppException {

    /** Rewrites [jsonObject] before it is parsed; by default it stays as it is. */
    open fun convertJsonObject(jsonObject: JSONObject): JSONObject = jsonObject

    /** Told the result code of a deferred call; a class that reacts to the code overrides this. */
    open fun handleCode(code: Int) {}

    /**
     * Binds one argument of a service method into the request [target] (a request argument
     * handler overrides this); by default nothing is bound.
     */
    open fun bindItem(target: HttpRequestBuilder, value: Any?) {}

    companion object {
        /**
         * The error handler of a remote-then-local load: on any error the stream goes on with
         * [source] (the locally stored copy) instead.
         */
        /**
         * A composition local whose value, where no composition provides one, comes from
         * [defaultFactory] (Compose's staticCompositionLocalOf: reading it does not subscribe).
         */
        @JvmStatic
        fun <T> createLazyFactory(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
            staticCompositionLocalOf(defaultFactory)

        @JvmStatic
        fun <T> fallbackTo(source: ObservableSource<T>): Function<Throwable, ObservableSource<T>> = Function { source }
    }
}
