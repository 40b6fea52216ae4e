package unnamed

/** Actions of the list block. */
interface ListAction
