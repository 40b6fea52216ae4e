package unnamed

/**
 * The full name editing screen's output, that its store's effects hand navigation to (back): the
 * app's account entry point, [AccountActionHandler], which holds the router.
 */
interface EditFullNameOutput
