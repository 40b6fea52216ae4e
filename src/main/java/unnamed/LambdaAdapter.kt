/*
 * Wraps one (Any?) -> Any? function so it can act as a Mapper2, a ValueConsumer and a
 * ValuePredicate. Every branch of each when calls the same function with the input, so kind never
 * changes the outcome.
 */
package unnamed

internal class LambdaAdapter(
    private val kind: Int,
    private val function: (Any?) -> Any?,
) : Mapper2<Any, Any?>, ValueConsumer, ValuePredicate {
    /**
     * Returns whatever the function returns, null included.
     */
    override fun apply(t: Any): Any? = when (kind) {
        0 -> function(t)
        1 -> function(t)
        2 -> function(t)
        3 -> function(t)
        4 -> function(t)
        5 -> function(t)
        6 -> function(t)
        7 -> function(t)
        8 -> function(t)
        9 -> function(t)
        10 -> function(t)
        11 -> function(t)
        12 -> function(t)
        13 -> function(t)
        14 -> function(t)
        15 -> function(t)
        16 -> function(t)
        17 -> function(t)
        18 -> function(t)
        19 -> function(t)
        20 -> function(t)
        21 -> function(t)
        22 -> function(t)
        23 -> function(t)
        24 -> function(t)
        25 -> function(t)
        26 -> function(t)
        27 -> function(t)
        28 -> function(t)
        else -> function(t)
    }

    /**
     * The function runs for its side effects; its result is discarded.
     */
    override fun accept(input: Any?) {
        when (kind) {
            1 -> function(input)
            5 -> function(input)
            9 -> function(input)
            14 -> function(input)
            else -> function(input)
        }
    }

    /**
     * The function's result is cast to Boolean, so a non-Boolean result, null included, makes the
     * call throw.
     */
    override fun test(input: Any): Boolean = when (kind) {
        0 -> function(input) as Boolean
        2 -> function(input) as Boolean
        3 -> function(input) as Boolean
        4 -> function(input) as Boolean
        6 -> function(input) as Boolean
        7 -> function(input) as Boolean
        8 -> function(input) as Boolean
        10 -> function(input) as Boolean
        11 -> function(input) as Boolean
        12 -> function(input) as Boolean
        13 -> function(input) as Boolean
        15 -> function(input) as Boolean
        16 -> function(input) as Boolean
        17 -> function(input) as Boolean
        19 -> function(input) as Boolean
        20 -> function(input) as Boolean
        21 -> function(input) as Boolean
        22 -> function(input) as Boolean
        23 -> function(input) as Boolean
        24 -> function(input) as Boolean
        25 -> function(input) as Boolean
        26 -> function(input) as Boolean
        27 -> function(input) as Boolean
        28 -> function(input) as Boolean
        else -> function(input) as Boolean
    }

}
