package unnamed

/** The vehicles screens' output ([VehicleOutputSender]) under the name that the stores' sources cast it to. */
typealias VehicleOutputHolder = VehicleOutputSender
