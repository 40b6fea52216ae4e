package unnamed

/** The main screen's component (ComponentSetupLambda case 5) is the main feature's graph. */
typealias MainComponentImpl = AppComponent2
