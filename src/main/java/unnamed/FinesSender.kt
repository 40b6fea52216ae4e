package unnamed

/** What the fines screens' coordinator sends up through to the fines part's coordinator: the fines and inner mediator. */
typealias FinesSender = ScreenReceiver2
