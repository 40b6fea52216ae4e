package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the libraries screen's component: the function that the app's start hands it
 * ([initializer]) builds the component into [component]; the screen runs it before it reads the
 * component.
 */
object LibrariesComponentHolder {

    val initializer = AtomicReference<((LibrariesComponentHolder) -> Unit)?>()

    lateinit var component: LibrariesComponent
}
