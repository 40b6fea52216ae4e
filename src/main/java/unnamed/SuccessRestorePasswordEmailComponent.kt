package unnamed

/**
 * The component of the screen shown after a password was restored by email; the screen takes its
 * view controller from the implementation ([SuccessRestorePasswordEmailComponentImpl]).
 */
interface SuccessRestorePasswordEmailComponent
