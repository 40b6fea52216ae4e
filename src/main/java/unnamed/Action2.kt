package unnamed

/** Marks an action that a presenter or action handler takes. */
interface Action2
