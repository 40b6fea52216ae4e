package unnamed

/**
 * The ids of the cards marked for deletion in the state, as a DeleteBankCardsAction (TaggedDispatcher
 * 1); with no card marked nothing is emitted, so the effect answers no action.
 */
val ActionFilter.Companion.createSkipEmitter: (Any?, Any?) -> Any
    get() = { state, _ -> CreatedSingle(TaggedDispatcher(state, 1), 0) }
