package unnamed

import ru.galnelio.data.mapper.common.StringObjectMapper
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.dataprovider_realm.StringResultHandler
import ru.galnelio.domain.entity.account.Account

/**
 * The edit-full-name patch (DefaultTypefaceFactory 24): for the signed-in account (the first one
 * that the account request gives), sends the user's names as a PATCH to [url]; the user that the
 * server answers is stored in that account. Completes once it is stored, fails with the request's error.
 */
class PatchUserFunction(
    val repository: NotConfirmedEmailRepository,
    val url: String,
    val fields: Map<String, String?>
) : (Any?) -> Any? {

    override fun invoke(account: Any?): Any? {
        val userStore = repository.userAccountLocalDataStore
        userStore.accountId = (account as Account).id
        val request = RemoteRequest.Builder<String>(url, RemoteRequest.PATCH).params(fields).entityPathRemote("user")
            .localDataStore(userStore).resultHandler(StringResultHandler()).mapper(StringObjectMapper()).build()
        return FirstOrErrorSingle(repository.entityProviderWrapper.request(request)).ignoreElement()
    }
}
