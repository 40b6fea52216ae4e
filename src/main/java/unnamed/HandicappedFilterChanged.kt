/*
 * Map action carrying the handicapped filter's new state, which may be null.
 */
package unnamed

data class HandicappedFilterChanged(
    val isEnabled: Boolean?,
) : MapAction()
