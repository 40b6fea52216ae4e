package unnamed

/** The state that the about-app store's effect lambdas ([EffectCreatorLambda]) are handed. */
typealias StoreState = AboutAppState
