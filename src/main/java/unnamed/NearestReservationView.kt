package unnamed

/** The view that the nearest-reservation panel's controller renders into (NearestReservationPanelView). */
typealias NearestReservationView = ComponentView
