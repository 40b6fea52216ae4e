package unnamed

/**
 * The application component's module of the analytics and crash reporting bindings (the trackers'
 * list, the analytics manager over it, the error handler and Firebase Crashlytics): its bindings
 * need no state, each builds its object from the component's other bindings
 * ([AnalyticsProviderFactory], [CrashlyticsProvider]).
 */
class CrashlyticsModule
