/*
 * Turns a CityStubRequest action into a DeferredObservable by wrapping a ReservationTaskHandler,
 * built from the config and store, in SingleCreate and then ObservableFromSingle.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.appconfig.ApplicationConfig

class ApplicationConfigFunction(@JvmField val config: ApplicationConfig, @JvmField val store: ResourceManager) :
    Lambda<DeferredObservable>(2), Function2<LoginStubState, CityStubAction, DeferredObservable> {
    override fun invoke(state: LoginStubState, action: CityStubAction): DeferredObservable {
        // Any other CityStubAction fails this cast with ClassCastException; the state is never
        // read.
        action as CityStubRequest
        return ObservableFromSingle(SingleCreate(ReservationTaskHandler(action, config, store, 0), 0))
    }
}
