package unnamed

/** The gated parking was paid: the car may leave until [departureDate] (epoch millis). */
data class PayGatedParkingAction(val departureDate: Long) : Action4()
