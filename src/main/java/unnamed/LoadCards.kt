package unnamed

/** Bank cards: the cards are to be loaded (ActionFilter2 kind 2). */
object LoadCards : WebResult()
