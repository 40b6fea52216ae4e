package unnamed

/** The mediator between the main screen and the parking fixation: the registrar that the main presenter's provider passes in this slot. */
typealias MainAndFixParkingMediator = NetworkChangeReceiver
