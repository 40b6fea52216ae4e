package unnamed

/** The mediator between the main screen and the news: the registrar that the main presenter's provider passes in this slot. */
typealias MainAndNewsMediator = PriorityFilterReceiver2
