package unnamed

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import ru.galnelio.data.repositoryimpl.appupdate.AppUpdateRepositoryImpl

/**
 * Records a new retry count of the app update check in [repository] and hands it to every
 * listener that observes the update state, then completes.
 */
class AppUpdateOnSubscribe(
    private val repository: AppUpdateRepositoryImpl,
    private val retryCount: Int
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        repository.retryCount = retryCount
        // A copy, so that a listener that goes away while being told does not break the loop.
        ArrayList(repository.listeners).forEach { listener -> RxInterop.call(listener, retryCount) }
        emitter.onComplete()
    }
}
