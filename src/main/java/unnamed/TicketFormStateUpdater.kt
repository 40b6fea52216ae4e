package unnamed

import kotlin.jvm.internal.Lambda
import ru.garrotor.federal.di.app.ApplicationComponent

/**
 * Builds a fresh parking session info component from the four values and stores it in the holder,
 * replacing any previous state.
 */
class TicketFormStateUpdater : Lambda<Unit>(5),
    Function5<ComParkingSessionInfoStateHolder, Int, Int, String, String, Unit> {

    @JvmField
    val componentClass: Class<*> = ApplicationComponent::class.java

    override fun invoke(
        kd: ComParkingSessionInfoStateHolder,
        firstValue: Int,
        secondValue: Int,
        ticketNumber: String,
        departureTime: String,
    ) {

        val builder = ComParkingSessionInfoComponentBuilder()
        // The cast fails if the component found for ApplicationComponent does not implement
        // ComParkingSessionInfoDependencies.
        builder.dependencies = ComponentLocator.findComponent(
            ApplicationHolder.application(),
            componentClass
        ) as ComParkingSessionInfoDependencies
        builder.module = ModuleParkingParkingSessionInfo()
        builder.firstValue = firstValue
        builder.secondValue = secondValue
        builder.ticketNumber = ticketNumber
        builder.departureTime = departureTime
        // Each required input is checked before construction, so a null dependency, ticket number,
        // value or time fails here rather than inside the component.
        BuilderChecks.requireSet(
            ComParkingSessionInfoDependencies::class.java,
            builder.dependencies as ComParkingSessionInfoDependencies?
        )
        // The module was just assigned, so this default is a fallback for a builder that might
        // leave it unset.
        if ((builder.module as ModuleParkingParkingSessionInfo?) == null) {
            builder.module = ModuleParkingParkingSessionInfo()
        }
        BuilderChecks.requireSet(String::class.java, builder.ticketNumber as String?)
        BuilderChecks.requireSet(Int::class.javaObjectType, builder.firstValue as Int?)
        BuilderChecks.requireSet(Int::class.javaObjectType, builder.secondValue as Int?)
        BuilderChecks.requireSet(String::class.java, builder.departureTime as String?)
        // Argument order differs from the setter order: ticketNumber comes before the two Int
        // values.
        val ve = DaggerComParkingSessionInfoComponent(
            builder.module as ModuleParkingParkingSessionInfo?,
            builder.dependencies as ComParkingSessionInfoDependencies?,
            builder.ticketNumber as String?,
            builder.firstValue as Int?,
            builder.secondValue as Int?,
            builder.departureTime as String?
        )
        kd.state = ve
    }
}
