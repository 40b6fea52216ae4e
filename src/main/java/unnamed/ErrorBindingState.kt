package unnamed

/** The state of a store that only binds error handling: it holds nothing. */
class ErrorBindingState
