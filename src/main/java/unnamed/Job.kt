package unnamed

/**
 * kotlinx.coroutines' Job.
 */
typealias Job = kotlinx.coroutines.Job
