package unnamed

/**
 * A banner of the main screen: a banner delegate shown as it is or a wrapped banner item, as
 * [UpdateBannersReducer] collects them into the state's banner set.
 */
typealias AdBanner = Any
