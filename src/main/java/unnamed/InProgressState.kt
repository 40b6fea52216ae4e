package unnamed

/**
 * The stored-data holder's state while its value is being read: a comparison of states never takes it
 * for the state it was compared with.
 */
class InProgressState : ParkingState()
