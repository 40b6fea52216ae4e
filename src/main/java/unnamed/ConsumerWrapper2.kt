/*
 * Adapts a Kotlin three-argument function to RxJava's Function3 interface.
 */
package unnamed

class ConsumerWrapper2(
    @JvmField val function: Function3<Any?, Any?, Any?, Any>,
    @JvmField val kind: Int
): io.reactivex.functions.Function3<Any, Any, Any, Any> {

    /**
     * kind only chooses the cast of the result: kind 0 expects a Pair, kind 7 a ResultState, and
     * any other kind a Triple. A result of another type throws ClassCastException here.
     */
    override fun apply(o: Any, o2: Any, o3: Any): Any {
        return when (kind) {
            0 -> function(o, o2, o3) as Pair<*, *>
            1 -> function(o, o2, o3) as Triple<*, *, *>
            2 -> function(o, o2, o3) as Triple<*, *, *>
            3 -> function(o, o2, o3) as Triple<*, *, *>
            4 -> function(o, o2, o3) as Triple<*, *, *>
            5 -> function(o, o2, o3) as Triple<*, *, *>
            6 -> function(o, o2, o3) as Triple<*, *, *>
            7 -> function(o, o2, o3) as ResultState
            8 -> function(o, o2, o3) as Triple<*, *, *>
            9 -> function(o, o2, o3) as Triple<*, *, *>
            10 -> function(o, o2, o3) as Triple<*, *, *>
            11 -> function(o, o2, o3) as Triple<*, *, *>
            else -> function(o, o2, o3) as Triple<*, *, *>
        }
    }
}
