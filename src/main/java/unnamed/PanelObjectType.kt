package unnamed

/**
 * The kind of map object whose panel a click opens: a parking, a parkomat, a terminal or a
 * reservation (the user's parking session, its panel SelectReservationView).
 */
enum class PanelObjectType {
    PARKING,
    PARKOMAT,
    TERMINAL,
    RESERVATION,
}
