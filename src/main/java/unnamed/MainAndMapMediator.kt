package unnamed

/** The mediator between the main screen and the map: the registrar that the main presenter's provider passes in this slot. */
typealias MainAndMapMediator = FilterHolder
