package unnamed

/**
 * Where the password restore goes next: the success screen is opened on the app's [router].
 */
class RestorePasswordNavigatorImpl(val router: Router)
