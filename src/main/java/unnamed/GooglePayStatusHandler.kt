package unnamed

import ru.galnelio.data.repositoryimpl.googlepay.GooglePayRepositoryImpl
import ru.galnelio.domain.entity.googlepay.StatusGooglePay

/**
 * Keeps the Google Pay status just read in the [repository] as the current one (which the status
 * provider's currentStatus and hasStatus read) and passes it on.
 */
class GooglePayStatusHandler(
    private val repository: GooglePayRepository,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(status: Any?): Any? {
        (repository as GooglePayRepositoryImpl).cachedPaymentData.set(status as StatusGooglePay)
        return status
    }
}
