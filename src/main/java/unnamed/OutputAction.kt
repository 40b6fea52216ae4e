package unnamed

/**
 * The vehicles list's output effects, chosen by number (0 back, 1 edit, 2 add, 3 selected): the
 * same class as [VehiclesReducerLambda].
 */
internal typealias OutputAction = VehiclesReducerLambda
