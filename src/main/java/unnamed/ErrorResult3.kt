/*
 * Wraps a Throwable; toString prints it under the Error label.
 */
package unnamed

data class ErrorResult3(
    val throwable: Throwable
) {
    override fun toString(): String = "Error(throwable=$throwable)"
}
