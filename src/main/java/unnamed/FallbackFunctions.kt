package unnamed

import io.reactivex.Observable

/**
 * Error fallbacks of the first fines sync (FineSyncCallable): a failed load of the fines or of the
 * evacuations goes on as an empty list, so the other load is still zipped with it.
 */
object FallbackFunctions {
    @JvmField
    val finesFallback: (Any?) -> Any? = { Observable.just(emptyList<Any>()) }

    @JvmField
    val evacuationsFallback: (Any?) -> Any? = { Observable.just(emptyList<Any>()) }
}
