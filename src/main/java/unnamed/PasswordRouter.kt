package unnamed

/**
 * Where the new password screen leads (its back and save sources): back one screen, or, once the
 * new password is saved, to the restore's success screen.
 */
interface PasswordRouter {
    val router: Router3

    fun back() {
        router.exit()
    }

    /** Once the new password is saved: the success screen of the restore's city [data] (MultiActionLambda 15), which leads on to the sign-in. */
    fun navigateToLogin(data: RestorePasswordData) {
        MultiActionLambda(this, data, 15).invoke(true)
    }
}
