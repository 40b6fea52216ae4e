/*
 * Bundles a tracked scope with its position and a replaceable TrackedValues handler.
 */
package unnamed

class ScopeHolder(
    val scope: TrackedScope,
    val position: Int,
    var handler: TrackedValues?
)
