/*
 * Adapter action that carries an item id and optional click parameters.
 */
package unnamed

data class AdapterItemClickAction(
    val id: String,
    val params: Any?
) : AdapterAction()
