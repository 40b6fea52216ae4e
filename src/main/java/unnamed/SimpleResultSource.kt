package unnamed

/**
 * An [ActionSource] that loads results of type R with [loadAction] when the store starts (one
 * value, or a single or observable of them): each result goes to the store as it is, and an error
 * of the load becomes the action of [transformError]. The type parameters name the store's action
 * types, the result and the action of an error.
 */
open class SimpleResultSource<A, B, R, E>(
    loadAction: () -> Any?,
    transformError: (Throwable) -> E,
) : ActionSource(
    supplier = loadAction,
    mapper = { item: Any? -> if (item is Throwable) transformError(item) else item },
)
