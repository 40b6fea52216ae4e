/*
 * Data holder with a progress flag, a nullable error and a clear-fields flag.
 */
package unnamed

data class InputEmailState(
    val progress: Boolean,
    val error: Throwable?,
    val isNeededClearFields: Boolean,
)
