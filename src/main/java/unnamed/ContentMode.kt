package unnamed

/** The mode that the vehicles screen is opened in ([VehicleSelectMode]), under the name its screen and state use. */
typealias ContentMode = VehicleSelectMode
