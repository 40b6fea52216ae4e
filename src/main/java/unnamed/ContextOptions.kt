package unnamed

/** Options for building a context-bound component; none are set yet. */
class ContextOptions
