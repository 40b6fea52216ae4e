package unnamed

/** Marks an action of the app's main store. */
interface StoreSession
