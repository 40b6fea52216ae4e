package unnamed

import ru.galnelio.data.mapper.userdocuments.RemoteObjectToUserDocumentMapper
import ru.galnelio.data.mapper.userdocuments.UserDocumentRealmToEntityMapper
import ru.galnelio.data.repositoryimpl.userdocuments.UserDocumentLocalDataStore
import ru.galnelio.data.repositoryimpl.userdocuments.UserDocumentsRepositoryImpl
import ru.galnelio.data.transformer.UserDocumentJsonTransformer

/*
 * What the account components (documents) take from the application component beyond its own
 * bindings, built from those bindings (as DependencyFactory5 builds them).
 */

/** The user's documents: kept in Realm, synced with the parking server. */
fun AppComponent.getUserDocumentsRepository(): UserDocumentsRepository {
    val localService = localServiceProvider.get()
    return UserDocumentsRepositoryImpl(
        entityProviderWrapperProvider.get(),
        localService,
        UserDocumentLocalDataStore(localService, UserDocumentJsonTransformer()),
        RemoteObjectToUserDocumentMapper(),
        UserDocumentRealmToEntityMapper(),
    )
}

/**
 * The minutes before a reservation's end from which the vehicles list counts it as ending: the
 * app reminds of a reservation's end 15 minutes before it (the settings' reminder).
 */
fun AppComponent.getCriticalMinutesUntilReservationEnd(): Int = 15
