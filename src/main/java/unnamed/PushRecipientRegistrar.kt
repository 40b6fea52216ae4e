/*
 * Registers the device for push notifications. registerPushRecipient builds a body from the token
 * and token type in params, the device model, the Android release and an instance id read from
 * preferences. It then chains a source built from AuthRepositoryImpl, filtered through
 * HeaderLambdas.guard and mapped by HeaderLambdas.extractValue, into a RequestLambda bound to the
 * pushnotificationrecipients URL. The injected dependencies are downcast to concrete classes, so
 * other implementations throw ClassCastException.
 */
package unnamed

import android.os.Build
import ru.galnelio.domain.entity.pushnotification.PushRecipientOS

class PushRecipientRegistrar(
        val installInfo: DeviceInfoSource,
        val remotePushNotificationRepository: RemotePushNotificationRepository,
        val appUsedRepository: AppUsageState
) : UseCase() {

    /**
     * params.first must be the token and params.second the token type, both Strings.
     * Otherwise the casts throw ClassCastException.
     */
    fun registerPushRecipient(params: WheelFormatter): ArraySourceSubscription {
        val token = params.first as String
        val deviceInfo = installInfo as DeviceInfoProvider
        val vendorName = deviceInfo.getDeviceModel()
        val pushRecipientOS = PushRecipientOS("Android", Build.VERSION.RELEASE)
        // With no value stored under appUsedKey this throws NullPointerException before any source
        // is built.
        val appUsedId = (appUsedRepository.localStorageService as PreferencesStorage)
                .getString(appUsedRepository.appUsedKey, null)
                ?: throw NullPointerException("AppUsedId is null")
        val tokenType = params.second as String
        val repository = remotePushNotificationRepository as PushRecipientRepositoryImpl
        val url = repository.entityProviderWrapper.baseUrl.plus("pushnotificationrecipients")
        val body = hashMapOf<String, Any>("token" to token)
        // vendorName, and the os name and version below, are added only when non-null, so a null
        // value leaves its key absent rather than null.
        if (vendorName != null) {
            body["vendorName"] = vendorName
        }
        body["instanceId"] = appUsedId
        body["tokenType"] = tokenType
        val os = HashMap<String, String>()
        val name = pushRecipientOS.name
        if (name != null) {
            os["name"] = name
        }
        val version = pushRecipientOS.version
        if (version != null) {
            os["version"] = version
        }
        body["os"] = os
        val authRepository = repository.authRepository as AuthRepositoryImpl
        // Auth header, mapped to its value, then used for the recipient request
        val authHeaderTask = ResponseHandler(authRepository, 4)
        val authHeaderSource = CallableSingle(authHeaderTask, 0)
        val filteredHeader = FilteredSource(authHeaderSource, PredicateAdapter(0, HeaderLambdas.guard), 1)
        val headerValue = MappedSource(filteredHeader, FunctionAdapter(22, HeaderLambdas.extractValue), 0)
        val request = RequestLambda(repository, url, body, 28)
        // The result is returned without being run here; it pairs the mapped header value with a
        // FunctionAdapter wrapping the request.
        return ArraySourceSubscription(headerValue, FunctionAdapter(21, request), 0)
    }
}
