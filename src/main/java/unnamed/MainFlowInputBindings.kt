package unnamed

import javax.inject.Provider

/** What the main screen hands the selected parking panel (the parking picked); one for the app. */
val ApplicationComponentImpl.selectedParkingInputProvider: Provider<SelectedParkingInputImpl>
    get() = Provider { scoped("selectedParkingInput") { SelectedParkingInputImpl() } }

/** What the main screen hands the reservation-selection panel (the reservation picked); one for the app. */
val ApplicationComponentImpl.selectReservationInputProvider: Provider<SelectReservationInputImpl>
    get() = Provider { scoped("selectReservationInput") { SelectReservationInputImpl() } }
