/*
 * Handles a city-screen action by kind. Kind 0 navigates onward with the selected city. Any other
 * kind wraps the action's activity context in an action handler and returns it as a single action.
 */
package unnamed

class CityActionLambda2(private val owner: ResourceOutput, private val kind: Int) : Function2<CityState, ActionResult, Any> {
  /**
   * Kind 0 expects an OutputSelectionCity. Other kinds expect EnableLocationTextClick or
   * ClickedEnableNotificationText, and any other action type fails its cast.
   */
  override fun invoke(p1: CityState, p2: ActionResult): Any = when (kind) {
    0 -> {
      p2 as OutputSelectionCity
      val city = p2.city
      // Kind 0 assumes owner is the city selection coordinator; another owner type fails the cast.
      val appPartCoordinator = (owner as CitySelectionCoordinator).appPartCoordinator
      // Only the authorization flag and the city come from the result. The two false flags are
      // fixed.
      appPartCoordinator.navigateAfterLaunch(p2.isAuthorized, false, city, false)
      Unit
    }

    else ->
        (if (p2 is EnableLocationTextClick) p2.activityContext else (p2 as ClickedEnableNotificationText).activityContext).let { context ->
          val handler = ActionHandler3(
            owner,
            context,
            16
          )
          ActionSingle2(handler, 0)
        }

  }
}
