package unnamed

import kotlin.jvm.internal.Lambda
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.InputEmailScreen

internal class InputEmailLambda(
    private val router: RestoreRouter,
    // 0 — переход к вводу почты, 1 и прочие — создание источника для запроса
    private val kind: Int,
) : Lambda<Any>(2), (Any?, Any?) -> Any {

    /**
     * Both arguments are cast first, so a wrong state or action type fails with ClassCastException
     * before any branch runs.
     */
    override fun invoke(state: Any?, action: Any?): Any {
        state as RestorePasswordState
        action as AuthRequest
        return when (kind) {
            0 -> {
                // Kind 0 also requires the action to be CityReference and the router to be
                // RouterHolder2.
                val citySelected = action as CityReference
                val restoreRouter = router as RouterHolder2
                restoreRouter.router.navigateTo(InputEmailScreen(citySelected.cityId, citySelected.city))
                Unit
            }
            1 -> {
                action as EmailAuthRequest
                // The third argument of NavigateOnActionSubscriber selects the email flow (0) or
                // phone flow (1); any kind other than 0 and 1 is treated as phone.
                EmitterSource(NavigateOnActionSubscriber(router, action, 0), 2)
            }
            else -> {
                action as PhoneAuthRequest
                EmitterSource(NavigateOnActionSubscriber(router, action, 1), 2)
            }
        }
    }
}
