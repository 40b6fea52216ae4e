/*
 * Supplies the Google Pay status to RxJava streams. The Single path reads the stored status from
 * the repository, and the Observable path emits the provider's current status.
 */
package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import ru.galnelio.data.repositoryimpl.googlepay.GooglePayRepositoryImpl
import ru.galnelio.domain.entity.googlepay.StatusGooglePay

class GooglePayStatusEmitter(
    private val googlePay: GooglePayStatusProvider,
    private val kind: Int
) : ObservableOnSubscribe<StatusGooglePay>, SingleOnSubscribe<StatusGooglePay> {
    override fun subscribe(emitter: SingleEmitter<StatusGooglePay>) {
        val repository = googlePay.googlePayRepository as GooglePayRepositoryImpl
        // When Google Pay is disabled, the stored value is ignored. Otherwise an absent string
        // falls back to UNKNOWN, and valueOf throws for a string that names no constant.
        val status = if (repository.isGooglePayEnabled) {
            val storedStatus = repository.localStorageService
                .getString(repository.key, StatusGooglePay.UNKNOWN.toString())
                ?: StatusGooglePay.UNKNOWN.toString()
            StatusGooglePay.valueOf(storedStatus)
        } else {
            StatusGooglePay.NOT_AVAILABLE
        }
        emitter.onSuccess(status)
    }

    // Every kind emits the current status the same way
    override fun subscribe(emitter: ObservableEmitter<StatusGooglePay>) {
        // Only onNext is called, so no completion comes from here. A null status becomes
        // NOT_AVAILABLE.
        emitter.onNext(googlePay.currentStatus() ?: StatusGooglePay.NOT_AVAILABLE)
    }
}
