package unnamed

/**
 * Pairs a loaded value with the string it was loaded for (kind 6: the city id with its settings,
 * EffectDispatcher 28).
 */
class StringLambda(private val value: String, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = Pair(value, p1)
}
