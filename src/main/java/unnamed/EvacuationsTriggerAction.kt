package unnamed

/** The fines screen asks for its evacuations (the evacuations effect of [StateReducerLambda] 2 and 3). */
object EvacuationsTriggerAction : Action6()
