package unnamed

import ru.galnelio.domain.entity.parking.Parking

/** The light parking panel loaded its parking, and whether the city's config offers feedback. */
data class ParkingLiteDataLoaded(
    val parking: Parking,
    val isShowFeedBack: Boolean,
) : SelectedParkingLiteAction()
