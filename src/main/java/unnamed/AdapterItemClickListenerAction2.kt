/*
 * Click action carrying an item id and optional untyped parameters.
 */
package unnamed

data class AdapterItemClickListenerAction2(
    val id: String,
    val params: Any?
) : AdapterClickListenerAction()
