/*
 * Acts as an empty value: plus returns the other operand, fold returns initial unchanged,
 * containsKey answers true and removeKey answers false.
 */
package unnamed

object ModifierEmpty : CoroutineContextLike {
    override fun plus(other: CoroutineContextLike) = other

    override fun fold(initial: Any?, operation: (Any?, Any?) -> Any?) =
        initial

    override fun containsKey(predicate: ContextKey): Boolean = true

    override fun removeKey(predicate: ContextKey) = false

    override fun toString() = "Modifier"
}
