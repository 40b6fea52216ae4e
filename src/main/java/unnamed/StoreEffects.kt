package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * How the store framework calls the filters, effects and mappers that side effects, action
 * sources and bind-action sources are built from: each is a function of (state, action), of one
 * argument, or of none, and an effect may answer with a single, an observable or a plain action.
 */
object StoreEffects {

    /** Calls [function] with as many of (state, action) as it takes; a non-function is the value itself. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun call(function: Any?, state: Any?, action: Any?): Any? = when (function) {
        is Function3<*, *, *, *> -> (function as (Any?, Any?, Any?) -> Any?).invoke(state, action, null)
        is Function2<*, *, *> -> (function as (Any?, Any?) -> Any?).invoke(state, action)
        is Function1<*, *> -> (function as (Any?) -> Any?).invoke(action)
        is Function0<*> -> function.invoke()
        is javax.inject.Provider<*> -> function.get()
        else -> function
    }

    /**
     * A filter holds when it answers true or a value; one that answers nothing (Unit, as `{}` does) does not hold.
     * A filter that is not a function lets every action through.
     */
    @JvmStatic
    fun matches(filter: Any?, state: Any?, action: Any?): Boolean = when (filter) {
        null -> true
        is Function<*> -> when (val result = call(filter, state, action)) {
            is Boolean -> result
            Unit -> false
            else -> result != null
        }
        is Class<*> -> filter.isInstance(action)
        else -> filter == action || (action != null && filter == action::class.java)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toSingle(result: Any?): Single<Any> = when (result) {
        is Single<*> -> result as Single<Any>
        is SingleSource<*> -> Single.wrap(result as SingleSource<Any>)
        // An effect that completes without an action dispatches nothing.
        is Observable<*> -> (result as Observable<Any>).lastElement().toObservable().concatWith(Observable.never()).firstOrError()
        is ObservableSource<*> -> Observable.wrap(result as ObservableSource<Any>).lastElement().toObservable().concatWith(Observable.never()).firstOrError()
        null -> Single.error(NullPointerException("The effect answered no action"))
        else -> Single.just(result)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toObservable(result: Any?): Observable<Any> = when (result) {
        is Observable<*> -> result as Observable<Any>
        is ObservableSource<*> -> Observable.wrap(result as ObservableSource<Any>)
        is Single<*> -> (result as Single<Any>).toObservable()
        is SingleSource<*> -> Single.wrap(result as SingleSource<Any>).toObservable()
        // A step that only runs (a sync): it is subscribed to and gives no action.
        is CompletableSource -> Completable.wrap(result).toObservable()
        null -> Observable.empty()
        else -> Observable.just(result)
    }

    /** The name under which the store keeps the running effect of [owner]. */
    @JvmStatic
    fun nameOf(owner: Any, name: Any?): String = when (name) {
        is String -> name
        null, is Function<*> -> owner::class.qualifiedName ?: owner::class.java.simpleName
        else -> name.toString()
    }
}
