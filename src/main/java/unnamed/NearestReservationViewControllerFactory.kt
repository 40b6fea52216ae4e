/*
 * Provider factory that builds one of two objects from four injected providers, chosen by kind.
 * Kind 0 assembles a NearestReservationViewController from a store, a drag-listener modificator, a
 * click-event subject and an account-context use case. Any other kind builds TimerDependencies
 * whose finish callback wraps a view controller taken from p4.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.viewcontroller.NearestReservationViewController
import ru.galnelio.domain.usecase.account.GetAccountContextUseCase

class NearestReservationViewControllerFactory(
    @JvmField val module: ClickModule,
    @JvmField val p1: Provider<*>,
    @JvmField val p2: Provider<*>,
    @JvmField val p3: Provider<*>,
    @JvmField val p4: Provider<*>,
    @JvmField val kind: Int
) : Factory {

    override fun get(): Any {
        // Every get call fetches each provider and casts its result to the type its position holds
        // for that kind; a provider of the wrong type fails with ClassCastException.
        return when (kind) {
            0 -> {
                val store = this.p1.get() as NearestReservationStore
                val draggableListenersModificator = this.p2.get() as DraggableListenersModificator
                val eventsSubject = this.p3.get() as ClickEventsSubject
                val getAccountContextUseCase = this.p4.get() as GetAccountContextUseCase
                NearestReservationViewController(store, draggableListenersModificator, eventsSubject, getAccountContextUseCase)
            }
            else -> {
                val timeManager = this.p1.get() as TimeManager
                val resourceManager = this.p2.get() as ResourceManager
                val currencyProvider = this.p3.get() as CurrencyProvider
                val nearestReservationViewController = this.p4.get() as NearestReservationViewController
                // The finish callback holds the controller from p4, so that controller has to be
                // provided before these timer dependencies.
                TimerDependencies(timeManager, resourceManager, currencyProvider, TimerFinishedCallback(nearestReservationViewController))
            }
        }
    }

}
