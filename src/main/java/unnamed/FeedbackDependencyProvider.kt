/*
 * Builds one of four feedback objects, selected by caseId, from the injected provider and
 * FeedbackData module. Cases 0 and 2 cast the provider's value and construct a view controller or
 * a send-message use case. Cases 1 and any other value pass the provider through
 * ProviderFactory3.wrapScoped to a module method and check the result is not null.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturefeedback.feedback.internal.domain.usecase.SendFeedbackMessageUseCase
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.viewcontroller.FeedbackViewController

class FeedbackDependencyProvider(
    private val module: FeedbackData,
    private val provider: Provider<*>,
    private val caseId: Int
) : ProviderAlias {
    override fun get(): Any {
        // Any caseId other than 0, 1 or 2 falls to the provideSender branch, so an unknown id
        // still returns an object instead of failing.
        return when (caseId) {
            0 -> {
                // The cast throws if the provider yields something other than a FeedbackStore.
                val viewModel = provider.get() as FeedbackStore
                FeedbackViewController(viewModel)
            }
            1 -> {
                val provider = ProviderFactory3.wrapScoped(provider)
                val result = module.provideViewController(provider)
                ProvisionChecks.assertNotNull(result)
                result
            }
            2 -> {
                val repository = provider.get() as FeedbackRepository
                SendFeedbackMessageUseCase(repository)
            }
            else -> {
                val provider = ProviderFactory3.wrapScoped(provider)
                val result = module.provideSender(provider)
                ProvisionChecks.assertNotNull(result)
                result
            }
        }
    }
}
