package unnamed

/**
 * The vehicles screen's output, that its store's effects hand navigation to (back, a new vehicle,
 * edit, the chosen vehicle): [VehiclesActionHandler].
 */
interface VehicleSelectOutput
