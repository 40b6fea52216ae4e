package unnamed

/** The subjects the user can write to support about, and the messages sent (FeedbackRepositoryImpl). */
interface FeedbackRepository
