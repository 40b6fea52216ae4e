package unnamed

/**
 * The e-mail change confirmation screen's output: the app's account entry point,
 * [AccountActionHandler], which holds the router.
 */
interface EmailChangeConfirmOutput {
    /** Goes back to the profile, closing the e-mail change screens above it. */
    fun navBack()
}
