package unnamed

/**
 * The vehicle editing screen's output: its [router], through which the screen's effects leave the
 * screen.
 */
class EditVehiclePresenter(val router: Router3) : EditVehicleOutput
