package unnamed

/** The selected parking panel's module: the owner StoreProviderFactory 1 builds its store for. */
class SelectedParkingModule
