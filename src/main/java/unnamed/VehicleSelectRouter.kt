package unnamed

/**
 * The vehicles screens' coordinator sender (what VehiclesActionHandler sends to the screen that
 * opened the vehicles): the vehicles' inner mediator.
 */
typealias VehicleSelectRouter = VehiclesAndInnerMediator
