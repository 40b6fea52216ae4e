package unnamed

/** What a data store's start-up task (such as a migration) gets: a way to update the stored value first. */
interface FlowState {
    suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any?
}
