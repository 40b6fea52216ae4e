/*
 * When subscribed, it casts output to SignInRouter and opens a screen through its navigator,
 * chosen by id. Id 0 gets the email input screen with cityId and city. Any other id gets the
 * new-password screen with pinCode, cityId, city and phone.
 */
package unnamed

import io.reactivex.ObservableEmitter
import ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.RestoreNewPasswordScreen
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.InputEmailScreen

/**
 * Переход к экрану ввода e-mail ([id] = 0) или к экрану ввода нового пароля.
 */
class NavigateToScreenSubscriber(
    private val output: SignInOutput,
    private val action: SignInAction,
    private val id: Int
) : OnSubscribeHandler {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (id) {
            0 -> {
                // The action's type must match id. An action of the other type throws
                // ClassCastException here.
                val emailAction = action as OpenInputEmailAction
                val router = output as SignInRouter
                router.navigator.navigateTo(InputEmailScreen(emailAction.cityId, emailAction.city))
            }
            else -> {
                val restoreAction = action as OpenRestorePasswordAction
                val router = output as SignInRouter
                router.navigator.openScreen(
                    RestoreNewPasswordScreen(restoreAction.pinCode, restoreAction.cityId, restoreAction.city, restoreAction.phone)
                )
            }
        }
    }
}
