package unnamed

/**
 * The full-name screen's continue button: save the first, last and middle names as typed
 * (trimmed). The store's save filter and the patch effect take this action.
 */
data class SaveFullNameClick(
    val firstName: String,
    val lastName: String,
    val middleName: String,
) : EditFullNameAction()
