package unnamed

import io.reactivex.functions.BiFunction

/**
 * An RxJava BiFunction over a Kotlin function of two arguments ([fn]); [kind] 2 is the zip of
 * SwitchedLambda 15 (the grant's vehicle and account).
 */
class RxBiFunctionAdapter(@JvmField val fn: (Any?, Any?) -> Any?, @JvmField val kind: Int) : BiFunction<Any, Any, Any> {
    override fun apply(t1: Any, t2: Any): Any = fn(t1, t2)!!
}
