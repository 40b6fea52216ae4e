package unnamed

/**
 * The push subscription (the messaging repository, the recipient registrar and the unsubscribe use
 * case) under the name that the app's data module (ModuleProviderFactory2) gives it.
 */
typealias PushNotificationSubscriptionManager = PushSubscriptionViewModel
