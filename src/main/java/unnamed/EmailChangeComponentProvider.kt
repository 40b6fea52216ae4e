package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * The provider of the email change screen's component: the screen runs [initializer], when the app
 * has set it, on [componentHolder] before it reads [emailChangeComponent].
 */
object EmailChangeComponentProvider {

    val initializer = AtomicReference<((EmailChangeComponentProvider) -> Unit)?>(null)

    val componentHolder: EmailChangeComponentProvider
        get() = this

    lateinit var emailChangeComponent: EmailChangeComponent
}
