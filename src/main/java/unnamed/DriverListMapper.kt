/*
 * Turns a list of legal-entity drivers into a DriverListState of view models. It reads the shared
 * showPhone flag on every call, so changing the flag later affects later mappings.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import ru.galnelio.domain.entity.legalentity.LegalEntityDriver

/**
 * Преобразует список водителей в элементы для отображения; телефон заполняется только при установленном флаге.
 */
class DriverListMapper(@JvmField val showPhone: Ref.BooleanRef) :
    Lambda<DriverListState>(1), Function1<List<LegalEntityDriver>, DriverListState> {

    override fun invoke(drivers: List<LegalEntityDriver>): DriverListState {
        val resultDrivers = ArrayList<LegalEntityViewModel>()

        for (driver in drivers) {
            val info = driver.legalEntityDriverInfo
            // Drivers without info are skipped, so the result can be shorter than the input list.
            if (info != null) {
                var phone = ""
                // A null short name or driver id becomes an empty string.
                val shortName = info.legalEntity?.shortName ?: ""

                val legalEntityDriverId = info.legalEntityDriverId ?: ""
                // If the flag is false or the phone is null, the phone stays empty.
                if (showPhone.element) {
                    val infoPhone = info.phone
                    if (infoPhone != null) {
                        phone = infoPhone
                    }
                }

                resultDrivers.add(LegalEntityViewModel(shortName, legalEntityDriverId, phone))
            }
        }

        return DriverListState(resultDrivers)
    }
}
