package unnamed

/** The provider of a feature's component or of one of its parts. */
typealias FeatureComponentFactory = Factory
