package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturefeedback.feedback.internal.domain.usecase.GetFeedbackAttachedInfoUseCase
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.actionsource.GetUserInfoActionSource

/** The feedback component's (FeedbackComponentImpl) three-dependency store part: 5, the user's info source, built anew on every get(). */
class CombinedSwitchingProvider(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val third: Provider<*>,
    private val kind: Int
) : ProviderAlias {
    override fun get(): Any = when (kind) {
        5 -> GetUserInfoActionSource(first.get() as GetFeedbackAttachedInfoUseCase, second.get() as ResourceManager, third.get() as InstallInfo)
        else -> throw IllegalArgumentException("CombinedSwitchingProvider: unknown kind $kind")
    }
}
