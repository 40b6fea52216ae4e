package unnamed

/** What the light map holds to open the selected-parking panel on a parking. */
interface SelectedParkingLiteInput {
    fun startFeature(parkingId: Int)
}
