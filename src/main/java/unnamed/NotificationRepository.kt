package unnamed

/** Local notifications the app schedules (NotificationRepositoryImpl). Its users read it through the implementation. */
interface NotificationRepository
