package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.garrotor.federal.di.app.ApplicationComponent

/**
 * The completed reservation screen's component initializer ([CompletedReservationFeature.initializer]):
 * CompletedReservationFragment runs it with the feature's holder, the reservation id and its
 * scope; it builds the screen's graph ([ServiceFactoryGraph]) over the application component,
 * as ComponentInitLambda 0 does the fine detail's, and hands it to the holder.
 */
object CompletedReservationInitializer : (Any, Any?, Any?) -> Unit {

    override fun invoke(holder: Any, reservationId: Any?, coroutineScope: Any?) {
        val feature = holder as CompletedReservationFeature
        val app = ComponentLocator.findComponent(ComponentRegistryProvider.registry(), ApplicationComponent::class.java)
        feature.component = ServiceFactoryGraph(
            MiscHelpers(),
            app as ServiceComponent,
            reservationId as Int,
            coroutineScope as CoroutineScope
        )
    }
}
