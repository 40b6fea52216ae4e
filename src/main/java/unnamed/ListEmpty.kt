package unnamed

/** A list could not be loaded, and the error is dropped: the list shows empty. */
object ListEmpty : ListResult()
