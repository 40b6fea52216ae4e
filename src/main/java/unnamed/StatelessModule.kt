package unnamed

/**
 * A module of the application component whose bindings need no state: each binding builds its
 * object from the component's other bindings.
 */
class StatelessModule
