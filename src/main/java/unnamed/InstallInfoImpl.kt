package unnamed

/** The app's [InstallInfo] binding: the installed package and its version name. */
typealias InstallInfoImpl = DeviceInfoProvider
