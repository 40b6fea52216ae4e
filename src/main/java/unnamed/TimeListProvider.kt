package unnamed

/**
 * The wheel formatter that a screen hands to the time picker with its [BottomSheetDialogConfig];
 * the config keeps it as a [DayAndTimeFormatter].
 */
interface TimeListProvider : DayAndTimeFormatter
