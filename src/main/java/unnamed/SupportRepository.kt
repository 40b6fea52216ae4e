package unnamed

/** The items of the support screen. Its users read it through the implementation. */
interface SupportRepository
