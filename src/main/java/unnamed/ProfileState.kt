package unnamed

/** The profile screen's state: the one ProfileStore keeps and ProfileFragment renders. */
typealias ProfileState = ScreenState4
