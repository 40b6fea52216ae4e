package unnamed

/**
 * The child view lookups of the layout bindings; see [ViewFinder].
 */
typealias BindingViews = ViewFinder
