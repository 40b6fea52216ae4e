package unnamed

/**
 * Where the parking-fixed screen's store sends its output actions (the store's OutputActionHandler
 * passes each one on, on the main thread); the app binds the implementation that navigates.
 */
interface ConfigInstance {
    fun accept(command: Any)
}
