package unnamed

/** Payment for parking: a source gave a value that changes nothing. */
object EmptyValueAction : ScreenAction()
