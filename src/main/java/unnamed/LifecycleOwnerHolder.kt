package unnamed

/**
 * What the report fragment of an activity tells of its start and resume below API 29: the
 * process lifecycle owner whose counters it updates.
 */
class LifecycleOwnerHolder(@JvmField val owner: AppLifecycleOwner)
