/*
 * Injection factory that reads its one provider and returns the result after
 * ProvisionChecks.checkProvided. switchId 1 expects a VehicleOutputSender, while 0 and any other
 * value expect a VehiclesActionHandler. A provider of another type makes the cast throw.
 */
package unnamed

import javax.inject.Provider

internal class ServiceProviderFactory(
    private val module: ProviderSwitch2,
    private val provider: Provider<*>,
    private val switchId: Int,
) : Factory {

    override fun get(): Any {
        return when (switchId) {
            0 -> {
                val handler = provider.get() as VehiclesActionHandler
                ProvisionChecks.checkProvided(handler)
                handler
            }

            1 -> {
                val sender = provider.get() as VehicleOutputSender
                ProvisionChecks.checkProvided(sender)
                sender
            }

            else -> {
                val handler = provider.get() as VehiclesActionHandler
                ProvisionChecks.checkProvided(handler)
                handler
            }
        }
    }
}
