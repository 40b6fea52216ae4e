package unnamed

/**
 * The error mapper of the payment store's bind sources whose failure has nothing to tell the
 * store: the reducer keeps its state.
 */
fun mapToNoAction(error: Throwable): Any = NoAction
