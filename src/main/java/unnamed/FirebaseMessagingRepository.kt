package unnamed

/** The device's push token and topic subscriptions. Its users read it through the implementation. */
interface FirebaseMessagingRepository : MessagingRepository
