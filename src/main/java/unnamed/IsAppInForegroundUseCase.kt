package unnamed

import javax.inject.Inject

/** Whether one of the app's screens is on the display now. */
class IsAppInForegroundUseCase @Inject constructor(
    val appStateRepository: LifecycleRepository
) : UseCase() {

    fun isAppInForeground(): Boolean = appStateRepository.isInForeground()
}
