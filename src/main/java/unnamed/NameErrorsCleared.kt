package unnamed

/** Every error of the full name screen is dropped. */
object NameErrorsCleared : EditFullNameAction()
