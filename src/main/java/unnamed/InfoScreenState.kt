package unnamed

/** The state of the info screen whose start is UseCaseLambda 27 (no caller passes that kind, and no screen shows it yet). */
class InfoScreenState
