/*
 * Adapts a Kotlin Function4 to the RxJava Function4 and casts the result by index: 0 to
 * Availability, 1 or 2 to BaseClickAction, anything else to Map.
 */
package unnamed

class Function4Adapter(private val function: Function4<Any, Any, Any, Any, Any>, private val index: Int) : io.reactivex.functions.Function4<Any, Any, Any, Any, Any> {

    override fun apply(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        return when(index) {
            0 -> function.invoke(p1, p2, p3, p4) as Availability
            1 -> function.invoke(p1, p2, p3, p4) as BaseClickAction
            2 -> function.invoke(p1, p2, p3, p4) as BaseClickAction
            else -> function.invoke(p1, p2, p3, p4) as Map<*, *>
        }
    }
}
