package unnamed

/** Evacuations of the user's vehicles, loaded from the server and cached. Its users read it through the implementation. */
interface EvacuationRepository
