package unnamed

/** The kind of a vehicle of a [VehicleModel]; [DEFAULT] when its DTO names none. */
enum class VehicleKind {
    DEFAULT,
}
