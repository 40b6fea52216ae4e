/*
 * Pairs two context-like values and sends each operation to both, with outer handled before inner.
 * Folding chains the two, so outer's result becomes inner's starting value. Key lookup needs both
 * sides to agree. Key removal stops at the first side that reports success.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CombinedContext(
    private val outer: CoroutineContextLike,
    private val inner: CoroutineContextLike,
) : CoroutineContextLike {
    override fun plus(other: CoroutineContextLike): CoroutineContextLike {
        return combineContexts(this, other)
    }

    override fun fold(initial: Any?, operation: (Any?, Any?) -> Any?): Any? {
        // The accumulator flows through outer first, then through inner.
        return inner.fold(outer.fold(initial, operation), operation)
    }

    override fun containsKey(predicate: ContextKey): Boolean {
        // Both halves must report the key for this to return true.
        return outer.containsKey(predicate) && inner.containsKey(predicate)
    }

    override fun removeKey(predicate: ContextKey): Boolean {
        // Short-circuits, so if outer returns true, inner.removeKey is never called.
        return outer.removeKey(predicate) || inner.removeKey(predicate)
    }

    override fun toString(): String {
        return StringBuilder()
            .append("[")
            .append(fold("", ModifierJoinLambda))
            .append(']')
            .toString()
    }

    override fun equals(other: Any?): Boolean {
        return other is CombinedContext && outer == other.outer && inner == other.inner
    }

    override fun hashCode(): Int {
        // Mixes the two hashes unevenly, so swapping outer and inner usually changes the hash,
        // matching equals.
        return outer.hashCode() + 31 * inner.hashCode()
    }
}
