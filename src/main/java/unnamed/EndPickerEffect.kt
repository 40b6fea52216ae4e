package unnamed

/** Payment for parking: one-time request to the screen to show the end time picker. */
object EndPickerEffect
