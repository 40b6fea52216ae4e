package unnamed

/**
 * What the main screen's feature-preview choice reads (SwitchedLambda's preview kind): whether
 * the user is signed in, the text entered in the search and the count of the user's items.
 */
data class MainScreenState(
    val isAuthorized: Boolean,
    val enteredText: String,
    val itemCount: Int
)
