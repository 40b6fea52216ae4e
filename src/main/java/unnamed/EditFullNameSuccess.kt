package unnamed

/** The full name is saved. */
object EditFullNameSuccess : EditFullNameAction()
