package unnamed

/** Tells the light panel's listener that [item] (a parking's id) was selected. */
data class SelectListenerAction<T>(val item: T) : SelectedParkingLiteAction()
