package unnamed

/**
 * The component of the screen where the code sent for a password restore is entered; the screen
 * takes its view controller and app component from the implementation.
 */
interface RestoreEnterPinComponent
