package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * The provider of the update screen's component: the screen runs the initializer that the app has
 * set ([componentInitializer]) on [componentHolder], then reads [component].
 */
internal object UpdateFeature {

    val componentInitializer = AtomicReference<((UpdateFeature) -> Unit)?>(null)

    val componentHolder: UpdateFeature
        get() = this

    lateinit var component: UpdateComponentState
}
