package unnamed

/** The app's main store state (AppActivity's store, SwitchingProvider5 case 0) under the name its effects read it by. */
typealias StoreConfig = StoreContext
