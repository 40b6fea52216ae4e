package unnamed

import ru.garrotor.fedfeatureticket.enterticket.di.EnterTicketComponentProvider

/**
 * Gives a screen the injector of its component, which the application sets when it starts
 * ([kind] picks the provider: 14 the enter-ticket screen); the screen runs it on the provider
 * before it reads the component.
 */
class InjectorAccessor(private val kind: Int, private val arg: Int) {

    fun getInjector(): ((EnterTicketComponentProvider) -> Unit)? = when (kind) {
        14 -> EnterTicketComponentProvider.injector
        else -> null
    }
}
