package unnamed

/** What the info screen's start hands on (UseCaseLambda 27 -> ActionSourceLambda 7). */
interface InfoScreenEffects
