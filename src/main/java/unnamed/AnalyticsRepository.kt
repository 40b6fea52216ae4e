package unnamed

/** Sends analytics events (AnalyticsRepositoryImpl). Its users read it through the implementation. */
interface AnalyticsRepository
