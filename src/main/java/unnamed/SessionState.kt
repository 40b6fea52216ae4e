package unnamed

/** State of a parking session's screen ([StateReducerLambda] 27). */
class SessionState
