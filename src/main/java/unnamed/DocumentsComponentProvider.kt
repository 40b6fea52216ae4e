package unnamed

/**
 * The provider of the documents screen's component: [initializer] keeps the function that
 * ParkingApplication.createComponent hands to [holder], which builds the component into the holder
 * from the application's dependencies.
 */
class DocumentsComponentProvider private constructor() {

    lateinit var component: FragmentComponent

    fun setDependencies(initializer: (Any) -> Unit) {
        Companion.initializer.set(initializer)
    }

    /** The builder function, once the application has handed it over. */
    class Initializer {
        @Volatile
        private var current: ((Any) -> Unit)? = null

        fun set(initializer: (Any) -> Unit) {
            current = initializer
        }

        fun current(): ((Any) -> Unit)? = current
    }

    companion object {
        @JvmField
        val holder = DocumentsComponentProvider()

        @JvmField
        val initializer = Initializer()
    }
}
