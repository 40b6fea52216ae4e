package unnamed

/**
 * Formats the numbers of a time picker's day, hour and minute wheels (see
 * ru.galnelio.coreui.dialog.TimeWheelLayout.setDayAndTimeFormatter).
 */
interface DayAndTimeFormatter : DigitFormatter
