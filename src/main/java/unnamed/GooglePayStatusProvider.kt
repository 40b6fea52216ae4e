/*
 * Supplies the Google Pay status as a Single that runs its emitter on the computation scheduler
 * and passes the result through a handler bound to the repository. It also reads whatever status
 * the repository has cached.
 */
package unnamed

import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.galnelio.data.repositoryimpl.googlepay.GooglePayRepositoryImpl
import ru.galnelio.domain.entity.googlepay.StatusGooglePay
import ru.galnelio.domain.usecase.googlepay.GetGooglePayStatusUseCase
import io.reactivex.Single

class GooglePayStatusProvider(
    val googlePayStatusUseCase: GetGooglePayStatusUseCase,
    val googlePayRepository: GooglePayRepository
) {
    fun getGooglePayStatus(): MappedSingle {
        val source = Single.create(GooglePayStatusEmitter(this, 7))
        val unit = TimeUnit.SECONDS
        val scheduler = Schedulers.computation()
        if (unit == null) {
            throw NullPointerException("unit is null")
        }
        if (scheduler == null) {
            throw NullPointerException("scheduler is null")
        }
        // Subscription, and so the emitter's work, happens on the computation scheduler rather
        // than on the caller's thread.
        val scheduled = source.subscribeOn(scheduler)
        return MappedSingle(scheduled, FunctionAdapter(5, GooglePayStatusHandler(googlePayRepository, 23)), 1)
    }

    /**
     * Both readers require the repository to be GooglePayRepositoryImpl, or the cast throws; null
     * means no status is cached yet.
     */
    fun currentStatus(): StatusGooglePay? {
        return (googlePayRepository as GooglePayRepositoryImpl).cachedPaymentData.get() as StatusGooglePay?
    }

    fun hasStatus(): Boolean {
        return (googlePayRepository as GooglePayRepositoryImpl).cachedPaymentData.get() as StatusGooglePay? != null
    }

    /**
     * The status asked for afresh (as [getGooglePayStatus]): the pay-method loaders take it when no
     * status is stored yet.
     */
    fun observeStatus(): MappedSingle = getGooglePayStatus()


}
