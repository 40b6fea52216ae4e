package unnamed

/** The feedback flow's coordinator, as the flows that open the feedback form know it (FeedbackActionHandler). */
interface FeedbackActionListener
