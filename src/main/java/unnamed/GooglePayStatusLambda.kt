package unnamed

import ru.galnelio.data.repositoryimpl.googlepay.GooglePayRepositoryImpl
import ru.galnelio.domain.entity.googlepay.StatusGooglePay
import ru.galnelio.domain.gpay.UpdateGooglePayStatusUseCase

/**
 * Steps of the main screen's Google Pay check (UseCaseLambda 5): kind 0 asks the availability
 * checker about the request settings it gets; kind 1 keeps the status it gets where the Google Pay
 * status provider reads it (the saver's cached status).
 */
class GooglePayStatusLambda(@JvmField val useCase: UpdateGooglePayStatusUseCase, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> useCase.googlePayAvailabilityChecker.checkAvailability(value as GooglePayConfiguration)
        else -> {
            (useCase.googlePaySaver as GooglePayRepositoryImpl).cachedPaymentData.set(value as StatusGooglePay)
            Unit
        }
    }
}
