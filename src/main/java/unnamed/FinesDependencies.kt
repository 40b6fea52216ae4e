package unnamed

/**
 * What the fines screen's component takes from outside the feature (resolved from the application
 * components when the screen is built).
 */
interface FinesDependencies
