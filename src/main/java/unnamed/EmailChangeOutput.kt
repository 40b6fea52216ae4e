package unnamed

/**
 * The e-mail change screen's output, that its store's effects hand navigation to (back, the
 * e-mail sent): the app's account entry point, [AccountActionHandler], which holds the router.
 */
interface EmailChangeOutput
