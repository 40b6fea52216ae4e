package unnamed

/**
 * The router that the presenters and effects import under this name: the app's own copy of
 * Cicerone's router ([Router3], built as [AppRouter]), the one router that the app builds.
 */
typealias Router = Router3
