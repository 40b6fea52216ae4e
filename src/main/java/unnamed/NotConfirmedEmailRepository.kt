/*
 * Saves a not-confirmed email address through the observable local storage service.
 */
package unnamed

import parking.ru.localstorage.ObservableLocalStorageServiceImpl

import ru.galnelio.data.repositoryimpl.user.UserAccountLocalDataStore

class NotConfirmedEmailRepository
constructor (
    val entityProviderWrapper : EntityProviderWrapper,
    val observableLocalStorageService : ObservableLocalStorageService,
    val accountRepository : AccountRepository,
    val userAccountLocalDataStore : UserAccountLocalDataStore
) : EmailConfirmationRepository, UserRepository
{
    // Clears the base key first, then stores email under the base key plus member, so member 7
    // uses "key_not_confirmed_email7".
    fun notConfirmedEmail(member :Int, email :String) :Completable {
        val storage = observableLocalStorageService as ObservableLocalStorageServiceImpl
        // andThen subscribes the second write only after the first completes.
        return storage.storeString("key_not_confirmed_email", "").andThen(
            if (member != 0) {
                storage.storeString("key_not_confirmed_email" + member, email)
            } else {
                // A member of zero skips the per-member write.
                CompletedTask.INSTANCE
            }
        )
    }
}
