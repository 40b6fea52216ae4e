package unnamed

/** The profile screen's state: the one ReducerStore6 keeps and ProfileFragment renders. */
typealias ProfileState = ScreenState4
