package unnamed

/** The feedback screen's reducer: [ScreenReducers] case 11 (reduceFeedback). */
typealias FeedbackReducer = ScreenReducers
