package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import ru.garrotor.fedfeaturesignin.singinbyphone.internal.InputPhoneScreen

/**
 * Work of the phone sign-in done when the observable is subscribed; [kind] picks it. 25: the city
 * has changed ([CityChangeAction]), so the phone screen is opened again for that city in place of
 * this one, and the screen is told that nothing else changes.
 */
class EmitterBody(
    private val output: Any?,
    private val action: Any?,
    private val kind: Int,
) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (kind) {
            25 -> {
                val cityChange = action as CityChangeAction
                (output as PhoneAuthPresenterImpl).router.replaceScreen(InputPhoneScreen(cityChange.cityId, cityChange.city))
                emitter.onNext(IgnorePhoneAction.INSTANCE)
                emitter.onComplete()
            }
        }
    }
}
