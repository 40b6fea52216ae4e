package unnamed

/**
 * The app's client of the parking server (bound to one implementation by the app component);
 * callers that load JSON go through [ApiClientImpl].
 */
interface ApiClient
