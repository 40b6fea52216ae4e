package unnamed

/** How a widget element is sized: to fill or to wrap its content. */
enum class SizeMode {
    EXPAND,
    WRAP,
}
