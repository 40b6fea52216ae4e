/*
 * Holds the outcome of an await as two string lists, granted and denied.
 */
package unnamed

data class AwaitResult(
    val granted: List<String>,
    val denied: List<String>
)
