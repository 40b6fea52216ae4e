package unnamed

/** The about-app screens' output (the open source licenses open from it), which AboutAppCoordinator is. */
typealias OssOutput = LicenseOutput
