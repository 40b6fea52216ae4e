package unnamed

/** The rate-me prompt's store, as the reservation start steps name it: each started reservation counts in it. */
typealias SessionRepositoryImpl = RateMeController
