package unnamed

/**
 * The app screen's output, that the main store's sources and handlers hand navigation to (the
 * next screen, a disabled city, a blocking update): the app's presenter, which owns the router.
 */
interface ActionContextScope
