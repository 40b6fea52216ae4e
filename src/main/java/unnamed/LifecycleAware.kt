package unnamed

/** Marks a handler that lives as long as its screen's component. */
interface LifecycleAware
