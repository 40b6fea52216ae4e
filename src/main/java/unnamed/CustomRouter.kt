package unnamed

/** The app's router as the presenters and account handler are handed it (see [AppRouter]). */
typealias CustomRouter = AppRouter
