package unnamed

/** Cicerone's router, under the name that the presenters and effects import it by. */
typealias Router = com.github.terrakok.cicerone.Router
