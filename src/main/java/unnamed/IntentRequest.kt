package unnamed

/**
 * A request that starts another screen or app by an intent.
 */
interface IntentRequest
