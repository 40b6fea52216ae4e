package unnamed

/** Bank cards: a refresh came back (ActionFilter2 kind 6). */
object RefreshResultReceived : WebResult()
