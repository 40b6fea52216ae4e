package unnamed

/**
 * Click on an adapter item, identified by id with optional parameters.
 */
data class AdapterItemClickListenerAction(
    val id: String,
    val params: Any?
) : AdapterAction()
