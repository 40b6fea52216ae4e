/*
 * Builds a parking-session-info component from two ints, a ticket number and a departure time, and
 * stores it in the holder's state. It finds the dependencies in the registry by the
 * ApplicationComponent class and fills a builder. It passes the dependencies and each value to
 * Preconditions.register, then constructs the component from the builder's fields.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.garrotor.federal.di.app.ApplicationComponent

class TicketFormStateUpdater : Lambda<Unit>(5),
    Function5<FunctionHolder, Int, Int, String, String, Unit> {

    /**
     * Lookup key for the component that must also be a ComParkingSessionInfoDependencies; a
     * component of another type fails the cast.
     */
    @JvmField
    val componentClass: Class<*> = ApplicationComponent::class.java

    override fun invoke(
        kd: FunctionHolder,
        firstValue: Int,
        secondValue: Int,
        ticketNumber: String,
        departureTime: String,
    ) {

        val builder = ComParkingSessionInfoComponentBuilder()
        builder.dependencies = ComponentLocator.findComponent(
            Registry.getRegistry(),
            componentClass
        ) as ComParkingSessionInfoDependencies
        builder.module = MiscHelpers()
        builder.firstValue = firstValue
        builder.secondValue = secondValue
        builder.ticketNumber = ticketNumber
        builder.departureTime = departureTime
        // Dependencies are registered first, then ticket number, the two ints under the boxed
        // Integer class, and departure time, all before the component is built.
        Preconditions.register(
            ComParkingSessionInfoDependencies::class.java,
            builder.dependencies as ComParkingSessionInfoDependencies?
        )
        if ((builder.module as MiscHelpers?) == null) {
            builder.module = MiscHelpers()
        }
        Preconditions.register(String::class.java, builder.ticketNumber as String?)
        Preconditions.register(Int::class.javaObjectType, builder.firstValue as Int?)
        Preconditions.register(Int::class.javaObjectType, builder.secondValue as Int?)
        Preconditions.register(String::class.java, builder.departureTime as String?)
        val component = ComParkingSessionInfoComponent(
            builder.module as MiscHelpers?,
            builder.dependencies as ComParkingSessionInfoDependencies?,
            builder.ticketNumber as String?,
            builder.firstValue as Int?,
            builder.secondValue as Int?,
            builder.departureTime as String?
        )
        // Each call builds a new component and overwrites whatever the holder's state held.
        kd.state = component
    }
}
