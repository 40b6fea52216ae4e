package unnamed

/**
 * kotlinx.coroutines' ThreadContextElement: a context element that sets up a thread's state while
 * a coroutine runs on it and puts the old state back after.
 */
typealias ThreadContextElement<S> = kotlinx.coroutines.ThreadContextElement<S>
