package unnamed

import ru.galnelio.domain.entity.googlepay.StatusGooglePay

class GooglePayAvailabilityChecker : GooglePayStatusProvider {
    /**
     * Always reports Google Pay as not available, whatever the configuration.
     */
    override fun checkAvailability(googlePayConfiguration: GooglePayConfiguration): JustSingle {
        val wrapSingle = RxSingle.just(StatusGooglePay.NOT_AVAILABLE)
        return wrapSingle
    }
}
