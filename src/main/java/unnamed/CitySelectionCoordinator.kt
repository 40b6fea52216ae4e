package unnamed

/**
 * The city selection's coordinator (CityActionLambda2 0): a chosen city is handed to the app's
 * entry navigation, [appPartCoordinator], which routes as after the launch.
 */
class CitySelectionCoordinator(val appPartCoordinator: ExternalActionHandler) : ResourceOutput
