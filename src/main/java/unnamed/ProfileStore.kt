package unnamed

/** The profile screen's store (SwitchingProvider4 hands the profile view controller a ReducerStore6). */
typealias ProfileStore = ReducerStore6
