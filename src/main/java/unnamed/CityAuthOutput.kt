package unnamed

/** Where the e-mail sign-in hands its outcome: the sign-in part's coordinator ([AuthCoordinator]). */
typealias CityAuthOutput = Coordinator
