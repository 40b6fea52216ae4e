package unnamed

/**
 * Associates work progress for a given worker with its [workSpecId].
 */
class WorkProgress(val workSpecId: String, val progress: Data)
