package unnamed

/** Bank cards: the marked cards are to be removed (ActionFilter2 kind 4). */
object RemoveCard2 : WebResult()
