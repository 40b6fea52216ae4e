package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * The provider of the add-document screen's component. The screen runs the installed
 * [initializer] with this [holder], then reads [component] (an [AddDocumentComponentImpl]).
 */
object AddDocumentFeature {

    /** The provider itself, under the name that the screen reads it by. */
    val holder: AddDocumentFeature
        get() = this

    /** Empty until the application installs it; the screen then keeps the current component. */
    val initializer: AtomicReference<((AddDocumentFeature) -> Unit)?> = AtomicReference(null)

    lateinit var component: Any
}
