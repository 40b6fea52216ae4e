package unnamed

/** The onboarding's "next" was tapped on its last page: the user has seen every page. */
object ActionTypeA : ActionBase()
