/*
 * Maps legal-entity drivers to a ViewModelList2 of LegalEntityViewModel rows, keeping input order.
 */
package unnamed

import kotlin.jvm.internal.Ref
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver

class DriversToUiMapper(
    private val showPhone: Ref.BooleanRef
) : Function1<List<LegalEntityDriver>, ViewModelList2> {
    override fun invoke(drivers: List<LegalEntityDriver>): ViewModelList2 {
        val list = ArrayList<Any>()
        for (legalEntityDriver in drivers) {
            // A driver without info produces no row. A missing short name or driver id becomes an
            // empty string.
            val legalEntityDriverInfo = legalEntityDriver.legalEntityDriverInfo ?: continue
            val shortName = legalEntityDriverInfo.legalEntity?.shortName ?: ""
            val driverId = legalEntityDriverInfo.legalEntityDriverId ?: ""
            // The flag is read on every call, so its current value decides whether phones appear.
            val phone = if (showPhone.element) legalEntityDriverInfo.phone ?: "" else ""
            list.add(LegalEntityViewModel(shortName, driverId, phone))
        }
        return ViewModelList2(list)
    }
}
