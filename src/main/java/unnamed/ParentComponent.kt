package unnamed

/**
 * What the feedback feature's component ([FeedbackComponentImpl]) is built on: the application component,
 * whose bindings its providers read one by one (SwitchingProvider11).
 */
interface ParentComponent
