package unnamed

/** Which feature previews the user has seen. Its users read it through the implementation. */
interface FeaturePreviewRepository
