/*
 * Maps legal-entity drivers to selectable DriverItems, with one item per driver that has info,
 * followed by a personal-account item, all wrapped in LoadedViewModels.
 */
package unnamed

import kotlin.jvm.internal.Ref
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver

class DriverListMapper2(
    val resourceManager: ResourceManager,
    val selectedDriverId: String,
    val showPhones: Ref.BooleanRef
) : (MutableList<LegalEntityDriver>) -> LoadedViewModels {

    override fun invoke(drivers: MutableList<LegalEntityDriver>): LoadedViewModels {
        val result = mutableListOf<DriverItem>()

        drivers.forEach { driver ->
            val driverItem = driver.legalEntityDriverInfo
            // Drivers with null legalEntityDriverInfo are skipped, so an empty or all-null input
            // yields only the personal item.
            if (driverItem != null) {
                val legalEntity = driverItem.legalEntity
                val driverName = legalEntity?.shortName.orEmpty()
                val driverId = driverItem.legalEntityDriverId.orEmpty()

                // showPhones is a shared Ref that is read on every call, so changing its element
                // changes later results.
                val phone = if (showPhones.element) driverItem.phone.orEmpty() else ""

                // This compares the raw id before orEmpty, and selectedDriverId is non-null, so a
                // driver with a null id is never selected.
                val isSelected = driverItem.legalEntityDriverId == selectedDriverId

                result.add(
                    DriverItem(
                        driverName,
                        driverId,
                        phone,
                        isSelected,
                        true
                    )
                )
            }

        }

        val personal = resourceManager.getString(Strings.fedfeaturepaymentmethods_selectingaccounts_personal_account)

        // The personal item is selected only when selectedDriverId equals the fixed string
        // personal_payment_account_id. Its other fields take DriverItem's defaults.
        result.add(DriverItem(personal, isSelected = "personal_payment_account_id" == selectedDriverId))

        return LoadedViewModels(result)
    }

}
