/*
 * A click on an adapter item, carrying its id and optional parameters.
 */
package unnamed

data class AdapterItemClickAction2(
    val id: String,
    val params: Any?
) : AdapterAction()
