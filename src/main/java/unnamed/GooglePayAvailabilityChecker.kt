package unnamed

import ru.galnelio.domain.entity.googlepay.StatusGooglePay

/**
 * Tells whether Google Pay can be used with a configuration. Google Pay is not part of this
 * build, so the answer is always NOT_AVAILABLE.
 */
class GooglePayAvailabilityChecker {
    /**
     * Always reports Google Pay as not available, whatever the configuration.
     */
    fun checkAvailability(googlePayConfiguration: GooglePayConfiguration): Single<StatusGooglePay> {
        val wrapSingle = Single.just(StatusGooglePay.NOT_AVAILABLE)
        return wrapSingle
    }
}
