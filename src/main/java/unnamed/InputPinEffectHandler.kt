/*
 * Runs phone sign-in effects chosen by the constructor's mode. Mode 0 wraps a CityChangeAction in
 * an observable. Modes 1 and 2 go through handle. Any other mode takes pin screen types and exits
 * the router. Navigation and back steps happen when invoke is called; the returned Single only
 * carries the mapped follow-up action.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.InputPinScreen
import io.reactivex.Single

class InputPinEffectHandler(
    val output: PhoneRouter,
    val mode: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun handle(
        state: InputPhoneState,
        action: CityChangeBase
    ): Single<*> {
        return when (mode) {
            1 -> {
                // output must be a PhoneAuthPresenterImpl whose presenter is a SignInPresenter, or
                // a ClassCastException is thrown.
                val presenter = (output as PhoneAuthPresenterImpl).presenter as SignInPresenter
                val sender = presenter.signInCoordinatorSender
                // This is sent before the Single exists, so it happens even if nobody subscribes.
                sender.sendToParent(SignInCoordinatorAction.BackPhone)
                MapSingle(
                    Single.just(Unit),
                    SingleFunctionAdapter(7, IgnoreActionMappers.afterBackPhone),
                    1
                )
            }

            else -> {
                if (action is OpenPinAction) {
                    val presenterImpl = output as PhoneAuthPresenterImpl
                    // This is the same screen as the registration branch except for the last flag:
                    // false here, true there.
                    val screen = InputPinScreen(action.cityId, action.cityName, action.phone, false)
                    presenterImpl.router.navigateTo(screen)
                    MapSingle(
                        Single.just(Unit),
                        SingleFunctionAdapter(10, IgnoreActionMappers.afterOpenPin),
                        1
                    )
                } else if (action is OpenPinRegistrationAction) {
                    val presenterImpl = output as PhoneAuthPresenterImpl
                    val screen = InputPinScreen(action.cityId, action.cityName, action.phone, true)
                    presenterImpl.router.navigateTo(screen)
                    MapSingle(
                        Single.just(Unit),
                        SingleFunctionAdapter(11, IgnoreActionMappers.afterOpenPinRegistration),
                        1
                    )
                } else Single.just(
                    IgnorePhoneAction.INSTANCE
                )
            }
        }
    }

    // mode selects which handler this instance stands for
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                p1 as InputPhoneState
                val action = p2 as CityChangeBase
                action as CityChangeAction
                EmitterObservable(EmitterBody(output, action, 25), 2)
            }

            1 -> handle(p1 as InputPhoneState, p2 as CityChangeBase)

            2 -> handle(p1 as InputPhoneState, p2 as CityChangeBase)

            else -> {
                // This fallback mode expects pin state and action, not the phone types used by the
                // other modes.
                p1 as InputPinState
                p2 as InputPinAction
                (output as PhoneAuthPresenterImpl).router.exit()
                MapSingle(
                    Single.just(Unit),
                    SingleFunctionAdapter(17, IgnoreActionMappers.afterBackPincode),
                    1
                )
            }
        }
    }
    
}
