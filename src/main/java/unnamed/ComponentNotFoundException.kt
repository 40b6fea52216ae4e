package unnamed

/**
 * Thrown when no registered component matches the requested class; the message is the class's
 * simple name.
 */
class ComponentNotFoundException(componentName: String) : RuntimeException(componentName)
