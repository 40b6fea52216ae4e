/*
 * Adapter action carrying a clicked item's id and optional untyped params.
 */
package unnamed

data class AdapterItemClickListenerAction(
    val id: String,
    val params: Any?
) : AdapterAction()
