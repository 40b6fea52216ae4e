package unnamed

/** The map screen's component (ComponentSetupLambda case 26) is the map's graph. */
typealias MapComponentImpl = AppComponent5
