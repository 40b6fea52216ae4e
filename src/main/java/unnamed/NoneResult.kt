package unnamed

/** A web screen step that changes nothing (an ignored error or an event that needs no answer). */
object NoneResult : WebResult()
