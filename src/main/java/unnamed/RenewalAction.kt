package unnamed

/**
 * The renewal screen's pay button (RenewalActionLambda 0): the user confirms the renewal, and the
 * renewal's pay effect (ReactiveEpicFunction's renewal branch) pays with the chosen method.
 */
object RenewalAction : AccountUiAction()
