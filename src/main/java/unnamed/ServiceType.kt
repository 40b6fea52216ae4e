package unnamed

/** The device's mobile services (Google's or another's), as the app module's providers pick by it. */
typealias ServiceType = PushProvider
