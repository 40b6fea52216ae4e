package unnamed

/** The reservation timer stopped on an error (CityParkingFunction 15): nothing in the state changes. */
object StoppedOutcome : Outcome()
