package unnamed

import javax.inject.Provider

/*
 * The application component's evacuations binding.
 */

/** The user's evacuations (loaded from the city's server, kept in memory: the list and the opened one); one for the app. */
val ApplicationComponentImpl.evacuationRepositoryProvider: Provider<EvacuationRepository>
    get() = Provider {
        scoped("evacuationRepository") {
            EvacuationRepositoryImpl(
                entityProviderWrapperProvider.get(),
                abonementSourceProvider.get(),
                MemoryCache(),
                MemoryCache(),
                EvacuationRepositoryImpl.isoDateConverter
            )
        }
    }
