package unnamed

/*
 * The bank cards screen's store filters and its deletion emitter, under the names its sources use
 * (ActionFilter.getBankCardsFilter, ...), beside the screen's other filters in ActionFilter.
 */

/**
 * The cards are loaded when the store starts, and again when the card binding web page reports
 * that it closed (ListenWebViewActionSource: WebSuccess), so a card just added shows.
 */
val ActionFilter.Companion.getBankCardsFilter: (Any?, Any?) -> Boolean
    get() = { _, action -> action === AppStore.Started || action === WebSuccess }

/** "Done" in edit mode: the cards marked for deletion are to be deleted. */
val ActionFilter.Companion.mapToConfirmDeletionFilter: (Any?, Any?) -> Boolean
    get() = { _, action -> action === EditModeOffAction }

/** The cards to delete were named (DeleteBankCardsAction): the deletion runs. */
val ActionFilter.Companion.confirmDeletionFilter: (Any?, Any?) -> Boolean
    get() = { _, action -> action is DeleteBankCardsAction }
