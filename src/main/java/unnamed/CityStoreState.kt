package unnamed

/** The city selection screen's store, as its view controller takes it (DependencyProvider2's last kind). */
typealias CityStoreState = CitySelectionStore
