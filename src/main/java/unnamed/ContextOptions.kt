package unnamed

/** Options for building a context-bound component; it has none. */
class ContextOptions
