package unnamed

/** Whether the user is signed in, now and after each change. Its users read it through the implementation. */
interface AuthorizationStatusRepository
