package unnamed

/**
 * The device's push messaging service: [serviceType] 0 is Firebase messaging, whose token the
 * push registration fetches and deletes (MessagingTokenSubscriber, UnregisterTokenSubscriber); any
 * other service has no token here. It is both the [MessagingRepository] of the push subscription
 * and the [FirebaseMessagingRepository] that the unsubscribe use case is built with.
 */
class PushMessagingRepository(@JvmField val serviceType: Int) : MessagingRepository, FirebaseMessagingRepository
