package unnamed

/**
 * The screen from which the vehicle editor was opened (its "root_screen" argument): the vehicles
 * list, a parking payment, or the abonements.
 */
enum class DefaultMode {
    DEFAULT,
    PAYMENT_PARKING,
    ABONEMENTS,
}
