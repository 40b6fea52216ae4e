/*
 * Each get call builds a new object, chosen by kind: 0 gives a
 * GetSelectedLegalEntityVehicleActionSource over the provider's VehicleOutputRepository, and any
 * other kind gives an EditVehicleViewController over its EditVehicleStore.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.bindactionsource.GetSelectedLegalEntityVehicleActionSource
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.viewcontroller.EditVehicleViewController

class EditVehicleFactory(
    val module: EditVehicleFactoryArgs,
    val provider: Provider<*>,
    val kind: Int
) : ProviderAlias {


    override fun get(): Any {
        when (kind) {
            // The provider's value is cast to whatever the branch needs, so a provider of the
            // wrong type fails with ClassCastException here, not at construction.
            0 -> return GetSelectedLegalEntityVehicleActionSource(provider.get() as VehicleOutputRepository)
            else -> return EditVehicleViewController(provider.get() as EditVehicleStore)
        }
    }


}
