package unnamed

/** The node whose state AssignStateLambda sets: ViewStateHolder, which ViewStateHolderFactory builds. */
typealias StateBuilder = ViewStateHolder
