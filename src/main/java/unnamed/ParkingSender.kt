package unnamed

/**
 * The fix-parking flow's coordinator sender (SwitchingProvider8 3), as the other flows name their
 * inner mediator (RefillAndInnerMediator, SignInCoordinatorSender): [FixParkingInnerMediator].
 */
typealias ParkingSender = FixParkingInnerMediator
