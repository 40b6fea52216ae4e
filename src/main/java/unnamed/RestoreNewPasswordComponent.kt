package unnamed

/**
 * The component of the screen where a new password is set; the screen takes its view controller
 * and app component from the implementation ([RestoreNewPasswordComponentImpl]).
 */
interface RestoreNewPasswordComponent
