package unnamed

/**
 * A class that names itself in logs by its class, as [getClassName] gives it.
 */
interface Loggable
