package unnamed

/** Saving the full name failed with [error]. */
class SaveErrorReceived(val error: Throwable) : EditFullNameAction()
