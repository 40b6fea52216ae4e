package unnamed

/**
 * The kind of map object whose panel a click opens: a parking, a parkomat or a terminal.
 */
enum class PanelObjectType {
    PARKING,
    PARKOMAT,
    TERMINAL,
}
