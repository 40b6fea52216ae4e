/*
 * Navigation action for exiting, with an optional message and cause.
 */
package unnamed

data class ExitAction private constructor(
    val throwable: Throwable?,
    val message: String?
) : NavigationAction() {

    /**
     * Public callers pass the message first; the private constructor stores the throwable first.
     */
    constructor(message: String?, throwable: Throwable?) : this(throwable, message)
}
