/*
 * Packs one of two callbacks into a function object, chosen by branch. Branch 0 passes push
 * ExternalData to the external action handler of the presenter held in owner, stores the timestamp
 * under "last_timestamp_push" and emits Unit. Branch 1 takes a count, decides whether map objects
 * need syncing, and returns either a sync completable or an empty one. owner and useCase are cast
 * per branch, so invoke must get the input type its branch expects.
 */
package unnamed

import ru.galnelio.domain.entity.pushnotification.ExternalData
import ru.galnelio.domain.usecase.pushnotification.SetLastTimestampPushUseCase
import ru.galnelio.domain.usecase.sync.StartSyncMapObjectUseCase

/**
 * The constructor is private, so branch is always 0 or 1 and is always set together with matching
 * owner and useCase types by a public constructor.
 */
class PushSyncLambda private constructor(
    val branch: Int,
    val timestamp: Long,
    val owner: Any,
    val useCase: Any?
) : (Any?) -> Any? {
    constructor(
        deepLinkParser: DeepLinkParser,
        setLastTimestampPushUseCase: SetLastTimestampPushUseCase,
        timestamp: Long,
    ) : this(branch = 0, timestamp = timestamp, owner = deepLinkParser, useCase = setLastTimestampPushUseCase)

    constructor(
        startSyncMapObjectUseCase: StartSyncMapObjectUseCase,
        timestamp: Long,
        period: Int?,
    ) : this(branch = 1, timestamp = timestamp, owner = startSyncMapObjectUseCase, useCase = period)

    override fun invoke(o: Any?): Any? {
        if (branch == 0) {
            val data: ExternalData = (o as ExternalData)
            val presenter: MainPresenter = owner as MainPresenter
            val externalActionHandler: ExternalActionHandler =
                presenter.appOutput as ExternalActionHandler
            externalActionHandler.handleExternalData(data)

            // The timestamp is written only after the external data has been handled.
            val setLastTimestampPushUseCase: SetLastTimestampPushUseCase =
                useCase as SetLastTimestampPushUseCase
            val repository: AppSettingsRepositoryImpl =
                setLastTimestampPushUseCase.appSettingsRepository as AppSettingsRepositoryImpl
            (repository.storage as KeyValueStorage).putLong(timestamp, "last_timestamp_push")
            val result = Observable.just(UnitValue.INSTANCE)
            return result
        } else {
            val parkingSize: Int = o as Int
            val startSyncMapObjectUseCase = owner as StartSyncMapObjectUseCase
            val period: Int = useCase as Int
            val lastSyncTime: Long = timestamp
            // A timestamp of 0 always syncs. Otherwise, with last sync at 1000, period 600 and a
            // count of 3, a call at 1500 (elapsed 500) skips the sync and a call at 1700 (elapsed
            // 700) syncs. A count of 0 syncs no matter how much time has passed.
            val needsSync: Boolean = if (lastSyncTime != 0L) {
                val elapsed: Long = (startSyncMapObjectUseCase.timeManager as TimeManager).currentTimeMillis() - lastSyncTime
                if (elapsed <= period && parkingSize != 0) {
                    false
                } else {
                    true
                }
            } else {
                true
            }
            if (needsSync) {
                val startSyncUseCase = startSyncMapObjectUseCase.startSyncUseCase
                val dispatcher = SyncTaskDispatcher(startSyncUseCase, 7)
                val completable = ObservableWrapper(dispatcher, 1)
                return completable
            }
            val empty = CompletableEmpty.INSTANCE
            return empty
        }
    }
}
