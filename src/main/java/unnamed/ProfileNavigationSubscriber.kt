/*
 * Performs one profile navigation chosen by the screen index, then emits one DefaultSingleton
 * item. Navigation goes through the router of the output, cast to AccountActionHandler. Index 0
 * exits, 1 opens email change, and 2 or any other index opens full-name edit.
 */
package unnamed

import io.reactivex.ObservableEmitter
import ru.garrotor.fedfeatureaccount.email.change.internal.presentation.view.EmailChangeScreen
import ru.garrotor.fedfeatureaccount.fullname.internal.view.EditFullNameScreen

class ProfileNavigationSubscriber(
  private val profileOutput: ProfileOutput,
  private val screenIndex: Int,
) : ActionSubscriber {
  /**
   * Each branch throws on the cast if profileOutput is not an AccountActionHandler. onNext follows
   * navigation, and onComplete is not called here.
   */
  override fun subscribe(emitter: ObservableEmitter<Any>) {
    when (screenIndex) {
      0 -> {
        val t0: AccountActionHandler = this.profileOutput as AccountActionHandler
        t0.router.exit()
        emitter.onNext(DefaultSingleton.INSTANCE)
      }
      1 -> {
        val t1: AccountActionHandler = this.profileOutput as AccountActionHandler
        // The email change screen is opened with an empty email.
        val destination = EmailChangeScreen(
          email = "",
        )
        t1.router.navigateTo(destination)
        emitter.onNext(DefaultSingleton.INSTANCE)
      }
      2 -> {
        val t2: AccountActionHandler = this.profileOutput as AccountActionHandler
        val destination = EditFullNameScreen()
        t2.router.navigateTo(destination)
        emitter.onNext(DefaultSingleton.INSTANCE)
      }
      else -> {
        val t3: AccountActionHandler = this.profileOutput as AccountActionHandler
        val destination = EditFullNameScreen()
        t3.router.navigateTo(destination)
        emitter.onNext(DefaultSingleton.INSTANCE)
      }
    }
  }
}
