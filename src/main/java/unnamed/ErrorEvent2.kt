/*
 * A content event carrying a throwable, printed as Error(throwable=...).
 */
package unnamed

data class ErrorEvent2(val throwable: Throwable) : ContentEvent() {
    override fun toString() = "Error(throwable=$throwable)"
}
