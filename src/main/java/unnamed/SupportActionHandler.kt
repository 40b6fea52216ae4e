package unnamed

/** Marks the handler that takes a screen's actions to the support screen. */
interface SupportActionHandler
