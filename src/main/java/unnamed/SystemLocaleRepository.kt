package unnamed

/** The device's language, sent with server requests. Its users read it through the implementation. */
interface SystemLocaleRepository
