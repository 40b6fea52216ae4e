package unnamed

import javax.inject.Provider

/*
 * The application component's rate-me binding; it waits on RateMeController (pending in
 * RateMeReservationTask.kt), so it stays out of ApplicationComponentImpl.
 */

/**
 * Whether to ask the user to rate the app: ONE controller for the app (its visibility subject is
 * shared), over the settings common to all cities.
 */
val ApplicationComponentImpl.rateMeRepositoryProvider: Provider<RateMeRepository>
    get() = Provider { scoped("rateMeController") { RateMeController(commonLocalStorageProvider.get()) } }
