package unnamed

/** The function that creates a view model from its creation extras. */
typealias InitializerFunction = (Any?) -> Any?
