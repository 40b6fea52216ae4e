package unnamed

import javax.inject.Provider

/** What the light map hands the selected parking panel: the parking picked on the map; one for the app. */
val ApplicationComponentImpl.selectedParkingLiteInputProvider: Provider<ScreenSubjectViewModel>
    get() = Provider { scoped("selectedParkingLiteInput") { ScreenSubjectViewModel() } }
