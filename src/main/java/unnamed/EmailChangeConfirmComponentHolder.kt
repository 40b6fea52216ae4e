package unnamed

/**
 * The provider of the email confirmation screen's component: the screen runs the hook that the app
 * has installed ([hooks]) on [instance] with the email being confirmed, then reads
 * [componentChange].
 */
class EmailChangeConfirmComponentHolder private constructor() {

    lateinit var componentChange: EmailChangeConfirmComponent

    /** Holds the app's hook that builds the component for an email. */
    class Hooks {
        @Volatile
        var hook: ((EmailChangeConfirmComponentHolder, String?) -> Unit)? = null

        fun provideHook(): ((EmailChangeConfirmComponentHolder, String?) -> Unit)? = hook
    }

    companion object {
        @JvmField
        val hooks = Hooks()

        @JvmField
        val instance = EmailChangeConfirmComponentHolder()
    }
}
