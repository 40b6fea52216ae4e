package unnamed

/** A store's side effect, under the name that the selected parking screen's store uses. */
typealias BaseSideEffect = SideEffect
