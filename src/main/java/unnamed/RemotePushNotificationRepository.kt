package unnamed

/** Where the server sends push notifications for this device (PushRecipientRepositoryImpl). Its users read it through the implementation. */
interface RemotePushNotificationRepository
