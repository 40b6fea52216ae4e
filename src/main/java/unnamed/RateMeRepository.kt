package unnamed

/** Whether to ask the user to rate the app. */
interface RateMeRepository {

    /** Stops asking. */
    fun close(): Completable
}
