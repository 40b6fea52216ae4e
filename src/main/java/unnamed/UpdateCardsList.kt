package unnamed

/** Bank cards: the shown card list is to be updated (ActionFilter2 kind 5). */
object UpdateCardsList : WebResult()
