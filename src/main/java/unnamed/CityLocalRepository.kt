package unnamed

/** The city repository backed by the app's own storage (CityLocalRepositoryImpl). */
typealias CityLocalRepository = CityRepository
