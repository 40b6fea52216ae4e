package unnamed

/**
 * The provider of the full name screen's component: the screen runs the hook that the app has
 * installed ([hooks]) on [instance], then reads [component].
 */
class EditFullNameComponentHolder private constructor() {

    lateinit var component: EditFullNameComponent

    /** Holds the app's hook that builds the component. */
    class Hooks {
        @Volatile
        var hook: ((EditFullNameComponentHolder) -> Unit)? = null

        fun provideHook(): ((EditFullNameComponentHolder) -> Unit)? = hook
    }

    companion object {
        @JvmField
        val hooks = Hooks()

        @JvmField
        val instance = EditFullNameComponentHolder()
    }
}
