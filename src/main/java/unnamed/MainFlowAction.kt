package unnamed

/**
 * The main flow screen's click (ClickHandler 23). Nothing builds ClickHandler 23 and no reducer
 * branch reads this action, so it is only a name the main store can take.
 */
object MainFlowAction : MainAction()
