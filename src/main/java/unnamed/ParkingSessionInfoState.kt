package unnamed

/** The state of the commercial parking session info screen, under the name its store uses. */
typealias ParkingSessionInfoState = ComParkingSessionInfoState
