package unnamed

/** Sent to the vehicles coordinator's child ([VehiclesActionHandler]): open the vehicles list to pick one for an abonement. */
object SelectVehicleForAbonnementAction : Action2
