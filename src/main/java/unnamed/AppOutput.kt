package unnamed

/** The app's output as the main presenter takes it (ExternalActionHandler). */
interface AppOutput : BaseAppOutput
