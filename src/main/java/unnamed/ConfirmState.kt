package unnamed

/** State of a screen with a confirm button ([StateReducerLambda] 6). */
class ConfirmState
