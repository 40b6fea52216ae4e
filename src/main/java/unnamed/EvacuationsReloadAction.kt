package unnamed

/** The fines screen asks for its evacuations again (pull to refresh). */
object EvacuationsReloadAction : Action6()
