package unnamed

/** Marks an action that tells a list store what its load of items gave. */
interface LoadState
