/*
 * Builds either a router holder or the success screen view controller for restoring a password by
 * phone, using the injected provider.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturesignin.successrestorephone.internal.presentration.viewcontroller.SuccessRestorePasswordPhoneViewController

class SuccessRestorePasswordPhoneFactory(
    private val module: EditVehicleFactoryArgs,
    private val provider: Provider<*>,
    private val type: Int
) : FeatureComponentFactory {
    // type selects which dependency this factory provides
    override fun get(): Any = when (type) {
        // Any type other than 0 gets the view controller; the provider's value is cast, so a
        // mismatched type throws.
        0 -> RouterOwner(provider.get() as AppRouter)
        else -> SuccessRestorePasswordPhoneViewController(provider.get() as SuccessRestorePasswordPhoneStore)
    }
}
