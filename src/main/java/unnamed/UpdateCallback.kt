package unnamed

import io.reactivex.ObservableEmitter

/**
 * A listener of [ru.galnelio.data.repositoryimpl.appupdate.AppUpdateRepositoryImpl]: each retry
 * count the repository reports is passed on to [emitter].
 */
class UpdateCallback(private val emitter: ObservableEmitter<Any?>) : (Int) -> Unit {
    override fun invoke(retryCount: Int) {
        emitter.onNext(retryCount)
    }
}
