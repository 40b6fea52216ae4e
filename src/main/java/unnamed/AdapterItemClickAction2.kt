package unnamed

/**
 * Adapter click carrying the item id and optional payload.
 */
data class AdapterItemClickAction2(
    override val id: String,
    override val params: Any?
) : AdapterAction()
