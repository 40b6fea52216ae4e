package unnamed

/** What the feedback screens ask the app to do: leave feedback, open the choice of a subject. */
interface FeedbackOutput
