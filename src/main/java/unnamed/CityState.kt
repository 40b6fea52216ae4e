package unnamed

/**
 * The city selection screen's state under the name its lambdas take it by (CityActionLambda2,
 * CityStreamLambda): the state that its enable-location click is matched against (ActionFilter2).
 */
typealias CityState = CitySelectionState
