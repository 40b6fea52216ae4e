package unnamed

/**
 * What the fix-parking flow sends through to the screens under it: the flow's inner mediator, on which its
 * coordinator is the parent (FixParkingComponentImpl's "fixParkingAndInnerMediator"; CoordinatorProvider3 1).
 */
typealias FixParkingSender = FixParkingInnerMediator
