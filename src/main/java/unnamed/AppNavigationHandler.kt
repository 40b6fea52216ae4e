package unnamed

/**
 * The app's entry navigation (ExternalActionHandler): where the app goes after its launch and on
 * a push's external data.
 */
interface AppNavigationHandler
