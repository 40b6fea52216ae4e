package unnamed

/** The scheduler source under the name that the app's data module (ModuleProviderFactory2 5) gives it. */
typealias SchedulerFactory = SchedulerProvider
