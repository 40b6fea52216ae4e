package unnamed

/** A component that is built from (and bound to) an Android context. */
interface ContextBoundComponent
