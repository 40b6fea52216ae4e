package unnamed

/** What a panel's view hands its user actions to (its view controller). */
interface ActionsDispatcher
