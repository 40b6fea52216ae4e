package unnamed

/** What a vehicle is being selected for. */
enum class VehicleSelectMode {
    DEFAULT,
    PARKING,
    RESERVATION,
    SELECT_VEHICLE_FOR_ABONNEMENT,
    SELECT_VEHICLE_FOR_PARKING,
}
