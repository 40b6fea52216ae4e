package unnamed

/** One parking session of a list that [ParkingSessionsLoaded] carries. */
class ParkingSession
