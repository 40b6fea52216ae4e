package unnamed

/**
 * Adapts a Kotlin function to the [Mapper], [Consumer] and [DispatchMapper] interfaces.
 */
internal class LambdaAdapter2<T : Any, R>(
    private val kind: Int,
    private val function: (T) -> R?,
) : Mapper, Consumer, DispatchMapper<T, R?> {
    override fun apply(t: T): R? {
        return function(t)
    }

    override fun accept(t: T) {
        function(t)
    }

    override fun test(t: T): Boolean {
        // Throws ClassCastException unless the function returns a Boolean; a null result also
        // fails the cast.
        return function(t) as Boolean
    }
}
