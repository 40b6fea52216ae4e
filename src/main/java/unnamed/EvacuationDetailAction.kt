package unnamed

/**
 * The evacuation screen's actions (back, a field clicked, a message dismissed) are parking
 * actions; its view controller takes them under this name.
 */
typealias EvacuationDetailAction = ParkingAction
