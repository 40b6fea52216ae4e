package unnamed

/**
 * The not-successful screen's close click: the action that its close button and back press dispatch
 * ([NotSuccessfulBackAction], which the exit side effect takes). One action under two names.
 */
typealias TryAgainAction = NotSuccessfulBackAction
