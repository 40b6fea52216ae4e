package unnamed

/**
 * Told the parked-out timestamps of the parkings (parking id to time) each time they change;
 * ParkingRepositoryImpl.items holds the listeners (ParkOutTimestampsSource adds, ListenerRemover 10 removes).
 */
fun interface ParkingListener {
    fun onParkOutTimestamps(timestamps: HashMap<*, *>)
}
