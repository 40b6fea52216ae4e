package unnamed

/** The map screen's name for [ParkingsLoadedObservableFactory] (variant 0). */
typealias ParkingsLoadedLambda = ParkingsLoadedObservableFactory
