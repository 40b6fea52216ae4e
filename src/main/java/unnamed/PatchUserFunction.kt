package unnamed

import ru.galnelio.data.mapper.common.StringObjectMapper
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.dataprovider_realm.StringResultHandler

/**
 * The edit-full-name patch (DefaultTypefaceFactory 24): for the signed-in account (the first one
 * that the account request gives), sends the user's names as a PATCH to [url]; completes once the
 * server has answered, fails with the request's error.
 */
class PatchUserFunction(
    val repository: NotConfirmedEmailRepository,
    val url: String,
    val fields: Map<String, String?>
) : (Any?) -> Any? {

    override fun invoke(account: Any?): Any? {
        val request = RemoteRequest.Builder<String>(url, RemoteRequest.PATCH).params(fields)
            .resultHandler(StringResultHandler()).mapper(StringObjectMapper()).build()
        return FirstOrErrorSingle(repository.entityProviderWrapper.request(request)).ignoreElement()
    }
}
