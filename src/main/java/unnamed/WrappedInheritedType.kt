package unnamed

/**
 * Holds another callback while being one itself; no calls are forwarded here.
 */
class WrappedInheritedType(val inheritedType: DragHelperCallback) : DragHelperCallback()
