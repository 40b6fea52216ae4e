package unnamed

/** The mediator between the main screen and the menu: the registrar that the main presenter's provider passes in this slot. */
typealias MainAndMenuMediator = PriorityFilterReceiver
