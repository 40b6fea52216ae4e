/*
 * Supplies a FeedbackActionHandler on each get. With type 0 it returns the wrapped provider's
 * object, cast to FeedbackActionHandler, after passing it to Preconditions.checkProvided. Any
 * other type builds a new handler around the provider's value, cast to Router3.
 */
package unnamed

import javax.inject.Provider

public class FeedbackPartProvider(
    public val misc: MiscHelpers,
    public val provider: Provider<*>,
    public val _type: Int,
) : ProviderAlias {
    public override fun `get`(): Any {
        when(_type) {
            0 -> {
                val feedbackPartCoordinator = (provider.`get`()) as FeedbackActionHandler
                Preconditions.checkProvided(feedbackPartCoordinator)
                return feedbackPartCoordinator
            }
            else -> {
                // Each call creates a fresh handler, so callers do not share one instance.
                return FeedbackActionHandler(((provider.`get`()) as Router3)) as Any
            }
        }
    }
}
