package unnamed

/** What a vehicle is being selected for. */
enum class VehicleSelectMode {
    DEFAULT,
    PARKING,
    RESERVATION,
}
