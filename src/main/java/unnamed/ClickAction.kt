package unnamed

/**
 * A click on the commercial parking session info screen's dialog: it was dismissed
 * ([dialogWasShown] false) or its button asks to load again ([doRefresh]).
 */
class ClickAction(
    val dialogWasShown: Boolean = false,
    val doRefresh: Boolean = false,
) : OpenResult()
