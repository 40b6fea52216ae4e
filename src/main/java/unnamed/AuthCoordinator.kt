package unnamed

import ru.garrotor.fedfeaturemap.main.internal.presentation.MainScreen

/**
 * The sign-in part's coordinator: the phone and e-mail sign-in outputs hand it what the user has
 * done through [actions]. A city signed in to ([CityAuthAction]) opens that city's main screen as
 * the new root of the app's [router], so back does not lead to the sign-in screens again. The
 * login stub's back ([SignInCoordinatorAction.CloseContacts]) leaves it for the screen under it.
 */
class AuthCoordinator(private val router: Router3) : Coordinator {

    /** Where the sign-in outputs dispatch their actions to this coordinator. */
    val actions: Actions = Actions()

    inner class Actions {
        fun dispatch(action: Any) = handle(action)
    }

    override fun handle(action: Any) {
        when (action) {
            is CityAuthAction -> router.newRootScreen(MainScreen(action.cityId))
            SignInCoordinatorAction.CloseContacts -> router.exit()
        }
    }
}
