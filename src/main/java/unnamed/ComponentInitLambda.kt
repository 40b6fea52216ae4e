/*
 * Builds a feature's dependency graph from four untyped arguments and stores it on the first
 * argument, with kind choosing which feature. Kind 0 makes a ViewModelGraph for a fine from a
 * claim listener, the fine's UIN and a coroutine scope, plus a SessionService looked up in the
 * component registry. Any other kind makes TicketDetails from a ticket number, zone id and
 * listener, plus a TicketService from the same lookup. In both branches the values pass through a
 * ComponentBuilder and are read back from it to build the result.
 */
package unnamed

import ru.galnelio.domain.entity.fine.Fine
import kotlin.jvm.internal.Lambda
import ru.garrotor.federal.di.app.ApplicationComponent
import ru.garrotor.fedfeaturefines.finedetail.di.FineDetailComponentProvider

class ComponentInitLambda(private val kind: Int) : Lambda<Unit>(4), Function4<Any, Any, Any, Any, Unit> {
    /**
     * Both branches look up the registry by this ApplicationComponent class and cast what comes
     * back to the service they need, so a component of another type makes the cast throw.
     */
    private val componentClass: Class<ApplicationComponent> = ApplicationComponent::class.java

    /**
     * The four arguments are cast to the types of the chosen kind, so passing them in another
     * order or of another type throws ClassCastException before anything is built.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any) {
        when (kind) {
            0 -> {
                val finingPublicFeature = p1 as FineDetailComponentProvider
                val claimActionListener = p2 as Function1<Fine, Unit>
                val fineUin = p3 as String
                val getIo = p4 as CoroutineScope

                val builder = ComponentBuilder(null)
                val findComponent = ComponentLocator.findComponent(ComponentRegistryProvider.registry(), this.componentClass) as SessionService
                builder.sessionService = findComponent
                builder.photoClickConfig = PhotoClickConfig(claimActionListener)
                builder.uin = fineUin
                builder.coroutineScope = getIo
                // The checks run only after every builder field is set, and each value is then
                // cast back from the builder, so the graph gets exactly the values that were
                // checked.
                BuilderRequirements.check(SessionService::class.java, builder.sessionService as SessionService)
                BuilderRequirements.check(PhotoClickConfig::class.java, builder.photoClickConfig as PhotoClickConfig)
                BuilderRequirements.check(String::class.java, builder.uin as String)
                BuilderRequirements.check(CoroutineScope::class.java, builder.coroutineScope as CoroutineScope)

                val featureApi = ViewModelGraph(
                    builder.photoClickConfig as PhotoClickConfig,
                    builder.sessionService as SessionService,
                    builder.uin as String,
                    builder.coroutineScope as CoroutineScope
                )
                // Storing the graph on the provider is the only result of this branch, since
                // invoke returns Unit.
                finingPublicFeature.component = featureApi
            }

            else -> {
                val ticketTicketInfoDialogDelegate = p1 as ConfigHolder2
                val ticketNumber = p2 as String
                val zoneId = p3 as String
                val dataListener = p4 as Listener

                val builder = ComponentBuilder(null)
                val findComponent = ComponentLocator.findComponent(ComponentRegistryProvider.registry(), this.componentClass) as TicketService
                builder.ticketService = findComponent
                // The ticket number, zone id and listener are bundled into one request, and in
                // this branch only the ticket service goes through a requirement check.
                builder.request = TicketZoneRequest(ticketNumber, zoneId, dataListener)
                BuilderRequirements.check(TicketService::class.java, builder.ticketService as TicketService)

                val featureApi = TicketDetails(
                    builder.request as TicketZoneRequest, builder.ticketService as TicketService
                )
                // The delegate's state receives the finished TicketDetails, which is the only
                // output of this branch.
                ticketTicketInfoDialogDelegate.state = featureApi
            }
        }
    }
}
