package unnamed

/** A feature's entry point, which the app hands the feature's navigation to. */
interface FeatureEntryPoint
