package unnamed

/**
 * The map-objects sync session (ChainedFunction kind 28, SyncMapObjectsUseCase's params as
 * SyncCityFlow builds them): [sessionId] is the id of the city whose zones, parkings, parkomats and
 * terminals are synced, read by every sync of the session; [data] is what SyncCityFlow hands with it
 * (HandleData of the city module), read by none.
 */
class SessionHolder(@JvmField val data: Any?, @JvmField val sessionId: Any?)
