package unnamed

/** The app part's coordinator: the external actions' handler, which routes after the launch (what CitySelectionCoordinator holds as its appPartCoordinator). */
typealias AppPartCoordinator = ExternalActionHandler
