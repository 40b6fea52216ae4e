/*
 * Performs one navigation when subscribed: requestId picks which action type to expect and which
 * screen to open through RestoreRouter, carrying the action's city id, city, and either its e-mail
 * or its phone.
 */
package unnamed

import io.reactivex.ObservableEmitter

import ru.garrotor.fedfeaturesignin.restoreenterpin.internal.presentation.RestoreEnterPinScreen
import ru.garrotor.fedfeaturesignin.successrestoreemail.internal.presentration.SuccessRestorePasswordEmailScreen

@Suppress("UNCHECKED_CAST")
class NavigateOnActionSubscriber(
  private val output: RestoreRouter,
  val action: AuthRequest,
  val requestId: Int
) : ActionSubscriber {
  override fun subscribe(emitter: ObservableEmitter<Any>) {
    // 0: password restored via e-mail, anything else: restore via PIN
    when (requestId) {
      0 -> {
        with(action as RestorePasswordEmailAction) {
          output.navigate(
            SuccessRestorePasswordEmailScreen(cityId, city, email)
          )
        }
        // Only this branch completes the emitter; the PIN branch navigates and emits no terminal
        // event.
        emitter.onComplete()
      }
      else -> {
        with(action as RestorePinAction) {
          output.navigate(
            RestoreEnterPinScreen(cityId, city, phone)
          )
        }
      }
    }
  }
}
