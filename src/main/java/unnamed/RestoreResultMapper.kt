package unnamed

import io.reactivex.functions.Function

/**
 * The restore request's answer as the restore screen's result: once the confirm salt of [request]
 * is stored ([ConfirmSaltLoaded]), the letter or code has been sent to the request's contact, so
 * the e-mail success screen or the code input opens for that contact, the request's city and the
 * city name of [state]. Anything else (an error, nothing to do) passes unchanged.
 */
class RestoreResultMapper(
    private val state: RestorePasswordState,
    private val request: RestoreByMethodRequest,
) : Function<Any, Any> {

    override fun apply(value: Any): Any {
        val contact = request.contact
        if (value !is ConfirmSaltLoaded || contact == null) return value
        return when (request.channel) {
            RecoveryChannel.EMAIL -> RestorePasswordEmailAction(request.cityId, state.city, contact)
            RecoveryChannel.PHONE -> RestorePinAction(request.cityId, state.city, contact)
        }
    }
}
