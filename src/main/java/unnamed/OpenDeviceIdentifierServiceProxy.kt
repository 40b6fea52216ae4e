package unnamed

/** The binder client of a remote [OpenDeviceIdentifierService]. */
typealias OpenDeviceIdentifierServiceProxy = OpenDeviceIdProxy
