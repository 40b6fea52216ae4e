/*
 * A no-argument function that builds a new DeferredResult on each call. The result wraps a
 * FineSyncCallable made from the five constructor values, with zero as its second argument.
 */
package unnamed

import ru.galnelio.domain.usecase.evacuation.GetEvacuationsUseCase
import ru.galnelio.domain.usecase.fine.GetFirstTwentyFinesUseCase

/**
 * Отложенная подзагрузка штрафов.
 */
class DeferredFinesLoader(
    private val userSession: TimeManager,
    private val dataSource: AppSettingsRepository,
    private val firstTwentyFinesUseCase: GetFirstTwentyFinesUseCase,
    private val evacuationsUseCase: GetEvacuationsUseCase,
    private val delayMillis: Long
) : () -> Any {
    override fun invoke(): Any {
        // A new callable is made on each invoke, so separate calls share no callable. The
        // arguments are passed in constructor order.
        return DeferredResult(FineSyncCallable(
            userSession,
            dataSource,
            firstTwentyFinesUseCase,
            evacuationsUseCase,
            delayMillis
        ), 0)
    }
}
