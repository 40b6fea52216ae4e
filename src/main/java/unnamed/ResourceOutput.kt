package unnamed

/** The city selection's output, as CityActionLambda2 takes it (its coordinator, [CitySelectionCoordinator]). */
interface ResourceOutput
