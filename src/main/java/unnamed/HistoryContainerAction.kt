package unnamed

/**
 * The payment history container's toolbar back click: the action that its back press dispatches too
 * ([OnBackClicked], which the container's reducer turns into the exit state). One action under two names.
 */
typealias HistoryContainerAction = OnBackClicked
