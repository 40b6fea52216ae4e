package unnamed

import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.parking.Parking

/** The light panel's parking, loaded from the back end, and the local config; either may be missing. */
data class ParkingLoadedAction(val parking: Parking?, val config: Config?) : SelectedParkingLiteAction()
