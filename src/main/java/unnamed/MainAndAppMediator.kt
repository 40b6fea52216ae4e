package unnamed

/** The mediator between the main screen and the app (its external actions): the registrar that the main presenter's provider passes in this slot. */
typealias MainAndAppMediator = IntentFilterSpec
