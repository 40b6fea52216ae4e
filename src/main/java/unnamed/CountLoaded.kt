/*
 * Carries a loaded count map whose key and value types are unchecked.
 */
package unnamed

data class CountLoaded(
   val count: Map<*, *>
) : BaseClickAction()
