package unnamed

/** Payment for parking: one-time request to the screen to show the start time picker. */
object BeginPickerEffect
