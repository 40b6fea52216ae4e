package unnamed

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import ru.galnelio.domain.entity.googlepay.StatusGooglePay

/**
 * Stores [status] as the Google Pay status: in the local storage under the repository's key (read
 * back by [GooglePayStatusEmitter]) and as the repository's current status; then completes.
 */
class SaveStatusEmitter(
    private val storage: GooglePayStatusStorage,
    private val status: StatusGooglePay,
    private val kind: Int
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        storage.localStorageService.putString(storage.key, status.toString())
        storage.cachedPaymentData.set(status)
        emitter.onComplete()
    }
}
