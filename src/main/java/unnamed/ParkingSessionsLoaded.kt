package unnamed

/** The parking sessions that were loaded ([ParkingFunction] 21). */
data class ParkingSessionsLoaded(val sessions: List<ParkingSession>) : ActionEvent()
