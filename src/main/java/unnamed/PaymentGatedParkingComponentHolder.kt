package unnamed

/**
 * Keeps the gated parking payment screen's [component]. The fragment calls [initializer] with this
 * holder, the ticket number, the zone number and itself; the initializer is the one that the app
 * installs on [ConfigHolder2] (ComponentInitLambda 1), which builds the component ([TicketDetails])
 * into [ConfigHolder2.instance].
 */
object PaymentGatedParkingComponentHolder {

    val initializer: ((holder: PaymentGatedParkingComponentHolder, ticketNumber: String, zoneNumber: String, owner: Any) -> Unit)?
        get() = ConfigHolder2.blendFunction?.let { build ->
            { _, ticketNumber, zoneNumber, owner -> build.invoke(ConfigHolder2.instance, ticketNumber, zoneNumber, owner) }
        }

    val component: PaymentGatedParkingComponent
        get() = ConfigHolder2.instance.state
}
