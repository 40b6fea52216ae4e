package unnamed

/** What the main screen holds to send actions to the selected-parking panel. */
interface SelectedParkingInput
