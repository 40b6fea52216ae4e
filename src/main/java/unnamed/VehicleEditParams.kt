package unnamed

/** The vehicle editor's parameters under the name its state and callers use: [SwitchModeAction]. */
typealias VehicleEditParams = SwitchModeAction
