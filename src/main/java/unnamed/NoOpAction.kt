package unnamed

/** An action that changes nothing: sent where a step must emit an action but has none to report. */
object NoOpAction : GrantPayAction()
