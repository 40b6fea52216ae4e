package unnamed

/** The city selection part's inner side: sends the selection request down its inner mediator (PresenterProvider 1). */
typealias CitySelectionInteractor = CitySelectionActionHandler2
