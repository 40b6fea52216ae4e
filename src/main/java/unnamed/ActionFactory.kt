package unnamed

import android.util.Log
import io.reactivex.functions.Function

/**
 * One mapper for several call sites, picked by [kind]:
 * 1 (RealmQueryCallable) - the found Realm objects become a plain list;
 * 3 (the HTTP client's LoggingInterceptor) - a line of the log, written to logcat under "OkHttp" and passed on;
 * 13 (the fines left after a delete) - the OptionalValue of a stored list becomes the list itself,
 * an absent value an empty list.
 */
class ActionFactory(val kind: Int) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (kind) {
        1 -> ArrayList(value as Collection<*>)
        3 -> value.also { Log.i("OkHttp", it.toString()) }
        else -> (value as OptionalValue<*>).orNull() as List<*>? ?: emptyList<Any?>()
    }
}
