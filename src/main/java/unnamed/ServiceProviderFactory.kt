package unnamed

import javax.inject.Provider

internal class ServiceProviderFactory(
    private val module: ProviderSwitch2,
    private val provider: Provider<*>,
    private val switchId: Int,
) : Factory {

    /**
     * Each case casts the provider's value to a different type, so switchId must match what
     * provider supplies. checkProvided runs before the value is returned to stop a missing
     * dependency early.
     */
    override fun get(): Any {
        return when (switchId) {
            0 -> {
                val p1 = provider.get() as VehiclesActionHandler
                ProvisionChecks.checkProvided(p1)
                p1
            }

            1 -> {
                val p1 = provider.get() as VehicleOutputSender
                ProvisionChecks.checkProvided(p1)
                p1
            }

            else -> {
                val p1 = provider.get() as VehiclesActionHandler
                ProvisionChecks.checkProvided(p1)
                p1
            }
        }
    }
}
