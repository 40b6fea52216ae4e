/*
 * Wraps SyncFinesUseCase in three lambdas: one runs the sync and then emits true, and the other
 * two store the current time as the sync-done moment.
 */
package unnamed

import io.reactivex.Single
import ru.galnelio.domain.entity.userdocument.UserDocument
import ru.galnelio.domain.usecase.sync.account.SyncFinesUseCase

class SyncFinesHandler(private val syncFinesUseCase: SyncFinesUseCase) {
    val USER_DOCUMENT = { userProfileResponse: UserDocument ->
        syncFinesUseCase.buildUseCase().andThen(Single.just(true))
    }
    val FINES_LIST = { list: List<Any> ->
        syncFinesUseCase.appSettingsRepository.setSyncFinesWasDone(syncFinesUseCase.timeManager.now().time)
        Unit
    }
    /**
     * An error stores the time just as a received list does, so a failed sync is recorded the same
     * way as a finished one.
     */
    val ERROR_UPDATE = { error: Throwable ->
        syncFinesUseCase.appSettingsRepository.setSyncFinesWasDone(syncFinesUseCase.timeManager.now().time)
        Unit
    }
}
