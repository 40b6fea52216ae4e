package unnamed

/**
 * The listeners that a screen module is built with; [ContextHolder2] takes them but keeps only the
 * context.
 */
interface ListenerHub2
