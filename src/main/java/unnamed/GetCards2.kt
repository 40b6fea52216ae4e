package unnamed

/** Bank cards: the cards are asked for again (ActionFilter2 kind 3). */
object GetCards2 : WebResult()
