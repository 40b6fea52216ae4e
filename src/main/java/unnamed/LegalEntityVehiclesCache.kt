package unnamed

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import ru.galnelio.domain.entity.legalentity.LegalEntityVehicles

/**
 * Keeps, for this run of the app, the legal entity vehicles that the server returned for a plate
 * number (accounts/me/legal-entity-vehicles?vrp=...), so that a repeated lookup of the same plate
 * does not go to the server again.
 */
class LegalEntityVehiclesCache @Inject constructor() {

    private val byVrp = ConcurrentHashMap<String, LegalEntityVehicles>()

    fun get(vrp: String): LegalEntityVehicles? = byVrp[vrp]

    fun put(vrp: String, vehicles: LegalEntityVehicles) {
        byVrp[vrp] = vehicles
    }

    fun clear() {
        byVrp.clear()
    }
}
