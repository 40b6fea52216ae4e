package unnamed

/** The app's router as the sign-in part's action router names it. */
typealias Router2 = Router3
