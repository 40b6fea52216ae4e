package unnamed

/**
 * Parameters of the paged parkings sync: [sessionId] is the id of the city whose parkings are
 * loaded. The Int parameter is never read.
 */
class SyncParkingsParams(@JvmField val kind: Int, @JvmField val sessionId: String?)
