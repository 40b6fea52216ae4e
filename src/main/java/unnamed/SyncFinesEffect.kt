package unnamed

import ru.galnelio.domain.usecase.sync.account.SyncFinesUseCase

/**
 * The paid-fine screen's close, first step: the fines are synced with the server (the first
 * page), so the list that the user comes back to shows the fine as paid.
 */
class SyncFinesEffect(private val syncFinesUseCase: SyncFinesUseCase) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? = syncFinesUseCase.buildUseCase()
}
