/*
 * Implements QuadKeyRepository by delegating every member to a QuadKeyRepositoryImpl built over
 * the given local storage.
 */
package unnamed

internal class LocalStorageHolder(
    val localStorageService: LocalStorage
) : QuadKeyRepository by QuadKeyRepositoryImpl(localStorageService)
