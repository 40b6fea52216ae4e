package unnamed

/** The email sign-in screen's actions under the name its controller and steps use. */
typealias CityBase = CitySelectionAction
