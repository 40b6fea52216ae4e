package unnamed

/**
 * What the profile screens hand their way out to (leaving, opening the email and name editors,
 * the deactivation rules, signing out): the app's account entry point, [AccountActionHandler],
 * which holds the router.
 */
interface ProfileOutput
