/*
 * Turns each CtrlAction into one outgoing call: external links go to signInPartAndWebViewMediator,
 * city authorization and city selection push screens through router, and stub logins launch a
 * SignInRequest through appAndSignInMediator.
 */
package unnamed

import ru.garrotor.fedfeaturecityselection.entrypoint.CitySelectionScreen
import ru.garrotor.fedfeaturemap.main.internal.presentation.MainScreen

public class ActionRouter(
  @JvmField val router: Router3,
  @JvmField val signInPartAndWebViewMediator: IntentFilterReceiver,
  @JvmField val appAndSignInMediator: DefaultFilter
) : ActionCoordinator() {
  override fun o(action: CtrlAction) {
    // An action of any other subtype matches no branch and does nothing.
    when (action) {
      is OpenExternalAction -> signInPartAndWebViewMediator.openExternal(ExternalAction(action.title, action.url, action.successUrl, action.failUrl, action.tabDao))
      is CityAuthAction -> router.navigateTo(MainScreen(action.cityId))
      is LoginStubAction -> appAndSignInMediator.launch(SignInRequest(action.login, action.password, action.cityId))
      is OpenSelectionAction -> router.navigateTo(CitySelectionScreen())
    }
  }
}
