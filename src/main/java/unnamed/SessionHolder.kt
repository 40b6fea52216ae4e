package unnamed

/**
 * The map-objects sync session (ChainedFunction kind 28): [sessionId] is the id of the city whose
 * zones, parkings, parkomats and terminals are synced, read by every sync of the session.
 */
class SessionHolder(@JvmField val sessionId: Any?)
