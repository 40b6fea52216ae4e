package unnamed

import ru.galnelio.domain.entity.comparking.ComParking
import ru.galnelio.domain.entity.parking.Parking

/**
 * The selected parking's panel loaded its parking, with its com-parking (null when it has none)
 * and whether the city's config offers feedback.
 */
data class ParkingDataLoaded(
    val parking: Parking,
    val comParking: ComParking?,
    val isShowFeedBack: Boolean,
) : SelectedParkingAction()
