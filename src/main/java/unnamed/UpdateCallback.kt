package unnamed

/**
 * A listener of [ru.galnelio.data.repositoryimpl.appupdate.AppUpdateRepositoryImpl]: each retry
 * count the repository reports is passed on to [emitter].
 */
class UpdateCallback(private val emitter: EmitterImpl) : (Int) -> Unit {
    override fun invoke(retryCount: Int) {
        emitter.onNext(retryCount)
    }
}
