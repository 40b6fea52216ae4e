package unnamed

/**
 * The analytics repository as the application component provides it (analyticsTrackerProvider):
 * the analytics use cases take it as their [AnalyticsRepository].
 */
interface AnalyticsTracker : AnalyticsRepository
