package unnamed

import javax.inject.Provider
import ru.galnelio.domain.usecase.feedback.GetFeedbackSubjectsUseCase
import ru.garrotor.fedfeaturefeedback.feedback.internal.domain.usecase.SendFeedbackMessageUseCase
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.bindactionsource.GetDesiredFeedbackSubjectBindActionSource
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.sideeffect.SendFeedbackMessageSideEffect

/**
 * The feedback component's (FeedbackComponentImpl) two-dependency store parts, built anew on every get(): 23 the desired
 * subject's lookup, 24 the sending of the message. (Not the store switch SwitchingProvider5.)
 */
class FeedbackPairProvider(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val kind: Int
) : ProviderAlias {
    override fun get(): Any = when (kind) {
        23 -> GetDesiredFeedbackSubjectBindActionSource(first.get() as String?, second.get() as GetFeedbackSubjectsUseCase)
        24 -> SendFeedbackMessageSideEffect(first.get() as ResourceManager, second.get() as SendFeedbackMessageUseCase)
        else -> throw IllegalArgumentException("FeedbackPairProvider: unknown kind $kind")
    }
}
