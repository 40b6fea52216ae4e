/*
 * Builds one feedback store part per get() call, chosen by kind 7 to 12, from the single
 * provider's value. The value is cast to the type that part takes, so the provider must match the
 * kind: a value of another type fails with ClassCastException, and any kind outside 7 to 12 throws
 * IllegalArgumentException.
 */
package unnamed

import javax.inject.Provider
import ru.galnelio.domain.entity.feedback.FeedbackSubject
import ru.galnelio.domain.usecase.account.GetAccountMeUseCase
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.actionsource.GetAccountActionSource
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.actionsource.InitNoTopicSelectedFeedbackActionSource
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.actionsource.ListenUiFeedbackSubjectActionSource
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.bindactionsource.ExitFeedbackBindActionSource
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.bindactionsource.GetSelectedFeedbackSubjectBindActionSource
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.bindactionsource.OpenFeedbackSubjectBindActionSource

/**
 * The feedback component's (FeedbackComponentImpl) one-dependency store parts: the kind picks the part, built anew on every
 * get() from the one provider. (Not the repository switch SwitchingProvider6, which takes a module and four providers.)
 */
class FeedbackSourceProvider(
    private val provider: Provider<*>,
    private val kind: Int
) : ProviderAlias {
    /**
     * Nothing is cached, so each get() call returns a fresh part; scoping, if any, belongs to
     * whoever wraps this provider.
     */
    override fun get(): Any = when (kind) {
        7 -> GetAccountActionSource(provider.get() as GetAccountMeUseCase)
        8 -> InitNoTopicSelectedFeedbackActionSource(provider.get() as ResourceManager)
        9 -> ListenUiFeedbackSubjectActionSource(provider.get() as FeedbackSubjectActionRepository)
        // Kinds 10 and 12 both take a FeedbackOutput: kind 10 builds the exit source and 12 the
        // open-subjects source.
        10 -> ExitFeedbackBindActionSource(provider.get() as FeedbackOutput)
        // The cast is to a non-null FeedbackSubject, so a provider yielding null fails here.
        11 -> GetSelectedFeedbackSubjectBindActionSource(provider.get() as FeedbackSubject)
        12 -> OpenFeedbackSubjectBindActionSource(provider.get() as FeedbackOutput)
        else -> throw IllegalArgumentException("FeedbackSourceProvider: unknown kind $kind")
    }
}
