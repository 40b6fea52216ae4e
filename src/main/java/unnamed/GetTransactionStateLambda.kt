package unnamed

import androidx.compose.runtime.Composer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.comparking.TransactionState
import ru.galnelio.domain.usecase.comparking.GetTransactionStateUseCase

/**
 * One class serving two callbacks, selected by kind. Kind 0 re-renders a composable, and any other
 * kind builds the transaction-state poll.
 */
class GetTransactionStateLambda(
    private val target: Any?,
    private val first: Int,
    private val second: Int,
    private val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    private companion object {
        /** The pause between two asks of the transaction's state. */
        const val POLL_SECONDS = 5L

        /** The use case's shared scheduler (its io scheduler). */
        val SCHEDULER = Schedulers.io()
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Re-runs the composable with the captured input and change flags
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The low bit is forced on in the first flag before rendering again. The second
                // argument is only type-checked. (No caller passes 0: the captured composable.)
                (target as Function3<Composer, Int, Int, Unit>).invoke(composer, first or 1, second)
                return Unit
            }
            else -> {
                // Both casts fail fast if the store passes unexpected types, even though the
                // values go unused.
                p1 as ParkingSessionInfoState
                p2 as OpenResult
                val useCase = target as GetTransactionStateUseCase
                // Here first and second are the transaction parameters, not change flags.
                val params = TransactionStateParams(first, second, 4)
                // Polls the transaction state, takes the first result and delivers it on the main thread
                val transactionState = Observable.just(true)
                    .flatMap { ChainedFunction(useCase, params, 13).invoke(it) as Observable<Any> }
                // Asked again every POLL_SECONDS until the transaction has a departure time (paid).
                val polling = transactionState
                    .repeatWhen { done -> done.delay(POLL_SECONDS, TimeUnit.SECONDS, SCHEDULER) }
                    .filter { (it as TransactionState).departureTime != null }
                // The null checks mirror the stream library's argument checks and throw before any
                // subscription is made.
                val unit = TimeUnit.SECONDS ?: throw NullPointerException("timeUnit is null")
                val scheduler = SCHEDULER
                // Only the first polled value is used. If no value arrives, the stream fails with
                // an error rather than completing empty.
                val firstResult = polling.subscribeOn(scheduler).firstOrError()
                val result = firstResult
                    .map<Any> { DepartureTimeReceived(it as TransactionState) }
                    .onErrorReturn { ErrorReceived(it) }
                    .toObservable()
                // Callers receive the result on the main thread and can update the UI directly.
                return result.observeOn(MainSchedulers.mainThread())
            }
        }
    }
}
