package unnamed

/** The app's files (its downloads directory made ready), as the app module's helpers take them. */
typealias AppFiles = DownloadDirectoryInitializer
