package unnamed

/** The time left, in milliseconds, until the next day starts in the city's time zone. */
data class TimeUntilNextDay(val millis: Long) : ParkingAction()
