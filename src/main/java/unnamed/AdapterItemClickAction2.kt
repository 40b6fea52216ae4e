package unnamed

/**
 * Adapter click carrying the item id and optional payload.
 */
data class AdapterItemClickListenerAction(
    override val id: String,
    override val params: Any?
) : AdapterAction()
