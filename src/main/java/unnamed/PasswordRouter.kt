package unnamed

/**
 * Where the new password screen leads (its back and save sources): back one screen, or, once the
 * new password is saved, back to the sign-in screen the restore started from.
 */
interface PasswordRouter {
    val router: Router3

    fun back() {
        router.exit()
    }

    fun navigateToLogin() {
        router.backTo(null)
    }
}
