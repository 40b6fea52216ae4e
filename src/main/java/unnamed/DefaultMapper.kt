package unnamed

/**
 * The error mapper of the payment account choice's sources (GetContentActionSource,
 * BuildContentBindActionSource): their items pass as they are; an error becomes [ThrowableErrorState].
 */
fun defaultMapper(): (Any?) -> Any? = { item -> if (item is Throwable) ThrowableErrorState(item) else item }
