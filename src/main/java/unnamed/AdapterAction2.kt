package unnamed

/**
 * Base of the actions that a screen's list or view sends to the screen's store: the same base as
 * [AdapterAction] (the payment methods screen names it so).
 */
typealias AdapterAction2 = AdapterAction
