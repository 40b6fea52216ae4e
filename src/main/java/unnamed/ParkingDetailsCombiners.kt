package unnamed

import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.parking.Parking

/**
 * Combiners of the light panel's parking details (EffectDispatcher 7): the parking from the back
 * end and the local config, as one [ParkingLoadedAction] (as ParkingLoadedActionSource gives it).
 */
object ParkingDetailsCombiners {

    @JvmField val parkingWithConfig: (Any?, Any?) -> Any? =
        { parking, config -> ParkingLoadedAction(parking as Parking?, config as Config?) }
}
