package unnamed

import ru.galnelio.domain.entity.account.AccountContext

/**
 * Mappers that get the resources with their input; [kind] picks which. Kind 1: the account
 * context as the nearest panel's current reservations and vehicles (EffectDispatcher 5).
 */
class ResourceLambda(val resourceManager: ResourceManager, val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> {
            val context = p1 as AccountContext
            CurrentReservationsLoaded(context.reservations.orEmpty(), context.vehicles.orEmpty())
        }
        else -> throw IllegalArgumentException("ResourceLambda: no mapper of kind $kind")
    }
}
