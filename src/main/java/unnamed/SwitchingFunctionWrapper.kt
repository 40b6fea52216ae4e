/*
 * Wraps one untyped function so it can serve as a mapper, a consumer or an RxJava predicate. The
 * kind code only decides which type the mapper result is cast to.
 */
package unnamed

import kotlin.Pair

import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.domain.entity.ChatBotIntegration
import ru.galnelio.domain.entity.pushnotification.PushRecipient

class SwitchingFunctionWrapper(val kind : Int, val function : (Any?) -> Any?) : Mapper2<Any, Any?>, ConsumerLike, Consumer, io.reactivex.functions.Predicate<Any> {
    /**
     * Each kind casts the function result to its expected type. Null always passes, and a wrong
     * non-null type throws ClassCastException.
     */
    override fun apply(param:Any): Any? = when (kind) {
        // The cast checks only the outer class, because generic arguments are erased.
        0 -> function(param) as Publisher<*>?
        1 -> function(param) as Publisher<*>?
        2 -> function(param) as RemoteRequest?
        3 -> function(param) as Pair<*, *>?
        4 -> function(param) as MaybeSource<*>?
        5 -> function(param) as HashMap<*, *>?
        6 -> function(param) as ChatBotIntegration?
        7 -> function(param)
        // Kinds 7 and 27 return the result uncast, and every kind above 28 falls through to
        // MaybeSource.
        8 -> function(param) as MaybeSource<*>?
        9 -> function(param) as MaybeSource<*>?
        10 -> function(param) as MaybeSource<*>?
        11 -> function(param) as MaybeSource<*>?
        12 -> function(param) as HashMap<*, *>?
        13 -> function(param) as MaybeSource<*>?
        14 -> function(param) as OptionalValue<*>?
        15 -> function(param) as OptionalValue<*>?
        16 -> function(param) as OptionalValue<*>?
        17 -> function(param) as OptionalValue<*>?
        18 -> function(param) as OptionalValue<*>?
        19 -> function(param) as List<*>?
        20 -> function(param) as OptionalValue<*>?
        21 -> function(param) as MaybeSource<*>?
        22 -> function(param) as HashMap<*, *>?
        23 -> function(param) as PushRecipient?
        24 -> function(param) as io.reactivex.ObservableSource<*>?
        25 -> function(param) as Int?
        26 -> function(param) as Publisher<*>?
        27 -> function(param)
        // Kind 28 is the last explicit case.
        28 -> function(param) as GooglePayConfiguration?
        else -> function(param) as MaybeSource<*>?
    }
    /**
     * The result is dropped, so the wrapped function is only called for its side effects.
     */
    override fun accept(param:Any?) {
        function(param)
    }
    /**
     * Every branch does the same Boolean cast, so kind never changes the test. A null or
     * non-Boolean result throws.
     */
    override fun test(param:Any): Boolean = when (kind) {
        1 -> function(param) as Boolean
        2 -> function(param) as Boolean
        3 -> function(param) as Boolean
        4 -> function(param) as Boolean
        5 -> function(param) as Boolean
        6 -> function(param) as Boolean
        7 -> function(param) as Boolean
        8 -> function(param) as Boolean
        10 -> function(param) as Boolean
        11 -> function(param) as Boolean
        12 -> function(param) as Boolean
        14 -> function(param) as Boolean
        15 -> function(param) as Boolean
        16 -> function(param) as Boolean
        17 -> function(param) as Boolean
        18 -> function(param) as Boolean
        19 -> function(param) as Boolean
        20 -> function(param) as Boolean
        21 -> function(param) as Boolean
        22 -> function(param) as Boolean
        23 -> function(param) as Boolean
        24 -> function(param) as Boolean
        25 -> function(param) as Boolean
        27 -> function(param) as Boolean
        28 -> function(param) as Boolean
        else -> function(param) as Boolean
    }
}
