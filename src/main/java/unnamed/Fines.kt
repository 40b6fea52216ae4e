package unnamed

/**
 * A loaded list of fines, evacuations or documents, and the error of loading it (an empty list
 * with the error when the load failed).
 */
data class Fines(
    val list: List<*>,
    val error: Throwable?,
)
