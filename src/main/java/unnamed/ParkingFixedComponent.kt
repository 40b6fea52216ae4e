package unnamed

/** The component that ParkingFixedComponentProvider keeps: the parking-fixed screen's one. */
typealias ParkingFixedComponent = ParkingFixedFragmentComponent
