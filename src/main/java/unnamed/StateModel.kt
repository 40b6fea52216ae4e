package unnamed

/**
 * The Google Pay status that DependencyProvider2 20 hands out, taken lazily from its provider: the Google Pay
 * module's binding beside the payments environment (19) and the status's "google_pay" key, which the app
 * component also makes lazily (ApplicationComponentImpl.googlePayHelper).
 */
typealias StateModel = GooglePayStatusProvider
