package unnamed;

import ru.galnelio.domain.entity.feedback.FeedbackSubject;

/**
 * kind 0 returns the user email, kind 1 the subject, and any other kind a new relay.
 */
public final class FeedbackFactory implements ProviderAlias {
    public final int kind;
    public final FeedbackData owner;

    public FeedbackFactory(FeedbackData feedbackData, int i) {
        this.kind = i;
        this.owner = feedbackData;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        FeedbackData feedbackData = this.owner;
        switch (i) {
            case 0:
                return feedbackData.getUserEmail();
            case 1:
                FeedbackSubject feedbackSubject = feedbackData.feedbackSubject;
                // Only the subject is checked for null. The user email in kind 0 is returned
                // unchecked.
                Preconditions.checkNotNullFromProvides(feedbackSubject);
                return feedbackSubject;
            default:
                // getClass() throws on a null owner. Each call builds a fresh relay.
                feedbackData.getClass();
                return new FeedbackRelayImpl();
        }
    }
}
