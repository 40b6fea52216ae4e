package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.di.PaymentMethodsComponentProvider
import ru.garrotor.fedfeaturesettings.di.NotificationSettingsComponentProvider
import ru.garrotor.fedfeaturesettings.di.SettingsComponentProvider
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.ui.fragment.SettingsNotificationScreenParams
import ru.garrotor.fedfeaturevehicles.editvehicle.di.EditVehicleComponentProvider
import ru.garrotor.fixparking.parkingfixed.di.ParkingFixedComponentProvider

/**
 * Builds the component of the provider that ParkingApplication.createComponent hands it to, from
 * the application component published in [ComponentStore]; [caseIndex] picks the provider:
 * 0 settings and 1 notification settings (called with the provider and the screen's two
 * arguments), 2 parking extend, 3 parking payment, 5 search result (called with the provider),
 * 4 payment methods (the provider, the method set and whether Google Pay is available),
 * 6 vehicle editor (the provider, the plate and the screen's parameters), 7 fix parking (the provider),
 * 8 parking fixed (the provider, the old and the new plate).
 */
class DependenciesSupplier(private val caseIndex: Int) :
    (Any) -> Unit,
    (Any, Any?, Any?) -> Unit {

    override fun invoke(target: Any) {
        invoke(target, null, null)
    }

    override fun invoke(target: Any, first: Any?, second: Any?) {
        val component = FeatureScreenComponent(ComponentStore.getApplicationComponent(), listOf(first, second))
        when (caseIndex) {
            0 -> (target as SettingsComponentProvider).settingsComponent = SettingsScreenComponentImpl(
                ComponentStore.getApplicationComponent() as ApplicationComponentImpl,
                first as SettingsScope,
                second as SuggestionItemListener
            )
            1 -> (target as NotificationSettingsComponentProvider).notificationSettingsComponent =
                NotificationSettingsComponentImpl(
                    ComponentStore.getApplicationComponent() as ApplicationComponentImpl,
                    first as SettingsNotificationScreenParams,
                    second as SettingsScope
                )
            4 -> (target as PaymentMethodsComponentProvider).component =
                (ComponentStore.getApplicationComponent() as ApplicationComponentImpl)
                    .paymentMethodsComponent(first as PayMethodsSet, second as Boolean)
            6 -> (target as EditVehicleComponentProvider).component = EditVehicleComponentImpl(
                ComponentStore.getApplicationComponent() as ApplicationComponentImpl, first as String, second as VehicleEditParams
            )
            2, 3, 5 -> (target as FeatureComponentProvider).component = component
            7 -> (target as FixParkingComponentProvider).component =
                FixParkingComponentImpl(ComponentStore.getApplicationComponent() as ApplicationComponentImpl)
            8 -> (target as ParkingFixedComponentProvider).component = ParkingFixedComponentImpl(
                ComponentStore.getApplicationComponent() as ApplicationComponentImpl,
                FixParkingComponentImpl.flowCoordinator(ComponentStore.getApplicationComponent() as ApplicationComponentImpl),
                first as String, second as String
            )
            else -> throw UnsupportedOperationException("No component is built for case $caseIndex")
        }
    }
}
