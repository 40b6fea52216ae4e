package unnamed

import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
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

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Re-runs the composable with the captured input and change flags
                val composer = p1 as UiComposer
                (p2 as Number).toInt()
                // The low bit is forced on in the first flag before rendering again. The second
                // argument is only type-checked.
                Composables.render(target as ComposableInput, composer, first or 1, second)
                return Unit
            }
            else -> {
                // Both casts fail fast if the store passes unexpected types, even though the
                // values go unused.
                p1 as StoreState
                p2 as StoreAction
                val useCase = target as GetTransactionStateUseCase
                // Here first and second are the transaction parameters, not change flags.
                val params = TransactionStateParams(first, second, 4)
                // Polls the transaction state, takes the first result and delivers it on the main thread
                val transactionState = Stream.just(true)
                    .flatMapWith(FunctionAdapter(23, UseCaseLambda(useCase, params, 13)))
                val polling = PollingStream(
                    transactionState,
                    PollingHandler(useCase.repeatSource, PollingOptions.DEFAULT),
                    3
                )
                // The null checks mirror the stream library's argument checks and throw before any
                // subscription is made.
                val unit = TimeUnit.SECONDS ?: throw NullPointerException("timeUnit is null")
                val scheduler = GetTransactionStateUseCase.SCHEDULER
                    ?: throw NullPointerException("scheduler is null")
                // Only the first polled value is used. If no value arrives, the stream fails with
                // an error rather than completing empty.
                val firstResult = FirstOrErrorStream(TimedStream(polling, unit, scheduler))
                val result = RecoveredSingle(
                    MappedSingle(firstResult, ConsumerAdapter(19, ResultCallbacks.ON_RESULT), 1),
                    HandlerAdapter(1, ResultCallbacks.ON_FALLBACK),
                    0
                ).toStream()
                // Callers receive the result on the main thread and can update the UI directly.
                return StreamUtils.observeOn(result, MainSchedulers.mainThread())
            }
        }
    }
}
