package unnamed

/** The city selection part's router side: opens the city choice on the app's router (PresenterProvider 0). */
typealias CitySelectionRouter = CitySelectionActionHandler
