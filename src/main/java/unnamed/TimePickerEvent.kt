package unnamed

/**
 * Renewal screen: the end-time picker's settings were built from the reservation and the city's
 * config (ReservationTimeSource); the screen opens the picker with them.
 */
data class TimePickerEvent(val config: BottomSheetDialogConfig) : AccountUiAction()
