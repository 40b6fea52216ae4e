/*
 * A provider that builds one sign-in object per call, chosen by kind, handing it the single
 * dependency fetched from provider.
 */
package unnamed

import ru.garrotor.fedfeaturesignin.singinbyphone.internal.controlerview.phone.InputPhoneController
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.controlerview.pin.InputPinController
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.sideeffect.BackPhoneSideEffect
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.sideeffect.InputPinCodeSideEffect
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.bindactionsource.RequestNewPinCodeBindActionSource
import ru.galnelio.domain.usecase.signin.RequestAuthPinCodeUseCase
import javax.inject.Provider

class SignInFactory(
    @JvmField val module: BidiTextFormatter,
    @JvmField val provider: Provider<*>,
    @JvmField val kind: Int
) : ProviderAlias {

    /**
     * Each call fetches from provider and builds a new object; every kind above 3 builds the pin
     * code request source, and a provider yielding the wrong type throws ClassCastException.
     */
    override fun get() = when (kind) {
        0 -> BackPhoneSideEffect(provider.get() as PhoneRouter)
        1 -> InputPhoneController(provider.get() as InputPhoneStore)
        2 -> InputPinCodeSideEffect(provider.get() as PhoneRouter)
        3 -> InputPinController(provider.get() as InputPinStore)

        else -> {
            RequestNewPinCodeBindActionSource(provider.get() as RequestAuthPinCodeUseCase)
        }
    }
}
