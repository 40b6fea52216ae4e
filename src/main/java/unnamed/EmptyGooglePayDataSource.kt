package unnamed

import io.reactivex.SingleOnSubscribe

/**
 * The Google Pay source of a device whose push provider is not Google: there is no payments client
 * there, so asking it for payment data fails instead of opening the Google Pay sheet.
 */
class EmptyGooglePayDataSource : GooglePayApi {

    override fun createPaymentData(googlePayConfiguration: GooglePayConfiguration): EmitterSingle =
        EmitterSingle(SingleOnSubscribe<Any?> { emitter ->
            emitter.onError(UnsupportedOperationException("Google Pay is not available on this device"))
        }, 0)
}
