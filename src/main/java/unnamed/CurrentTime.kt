package unnamed

/** The device's clock. */
typealias CurrentTime = TimeManager
