package unnamed

/** The coordinator of the root flow: it leaves the root screen on [ExitOutput]. */
open class RootCoordinator(val router: Router3) : ExitOutput
