package unnamed

/** The fines screen asks for its evacuations again after a failure. */
object EvacuationsRetryAction : Action6()
