package unnamed

import io.reactivex.ObservableEmitter
import ru.galnelio.data.repositoryimpl.googlepay.GooglePayRepositoryImpl
import ru.galnelio.domain.entity.googlepay.StatusGooglePay

class GooglePayStatusEmitter(
    private val googlePay: GooglePayStatusProvider,
    private val kind: Int
) : StreamOnSubscribe<StatusGooglePay>, ValueOnSubscribe<StatusGooglePay> {
    override fun subscribeValue(emitter: ValueEmitter<StatusGooglePay>) {
        // Assumes the holder's repository is the concrete implementation; any other type throws on
        // cast.
        val repository = googlePay.repositoryHolder.repository as GooglePayRepositoryImpl
        val status = if (repository.isAvailable) {
            val storedStatus = (repository.preferences as PreferencesStorage)
                .getString(repository.statusKey, StatusGooglePay.UNKNOWN.toString())
            // valueOf throws if the stored string is not a status name.
            StatusGooglePay.valueOf(storedStatus)
        } else {
            StatusGooglePay.NOT_AVAILABLE
        }
        emitter.emit(status)
    }

    // Every kind emits the current status the same way
    override fun subscribe(emitter: ObservableEmitter<StatusGooglePay>) {
        // A null current status is reported as not available.
        emitter.onNext(googlePay.currentStatus() ?: StatusGooglePay.NOT_AVAILABLE)
    }
}
