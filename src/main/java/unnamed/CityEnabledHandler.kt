/*
 * Two-argument function whose behaviour is picked by branch. Branch 1 returns an observable bound
 * to the host's view events. Branch 0 opens the phone-input screen for the chosen city through the
 * sign-in presenter's router. Every other branch wraps a ContactsAction in a Single.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.InputPhoneScreen
import io.reactivex.Single

class CityEnabledHandler(@JvmField val host: ContactsOutput, @JvmField val branch: Int) :
    Lambda<Any>(2), Function2<LoginStubState, CityStubAction, Any> {

    override fun invoke(be: LoginStubState, ud: CityStubAction): Any {
        when(branch){
            1->{
                return CreateObservable(ViewEventBinder(host, 11), 2)
            }
            0->{
                // Assumes the action is CityEnabled and the host is a ContactsRouter whose
                // presenter is a SignInPresenter; any other type fails the cast.
                val action = ud as CityEnabled
                val cityId = action.cityId
                val cityTitle = action.cityTitle
                val contactsRouter = host as ContactsRouter
                val signInPresenter = contactsRouter.presenter as SignInPresenter
                val nextScreen = InputPhoneScreen(cityId, cityTitle)
                signInPresenter.router.openScreen(nextScreen)
                return Unit
            }
            3->{
                return createEffect(be, ud)
            }
            4->{
                return createEffect(be, ud)
            }
            2->{
                return createEffect(be, ud)
            }
            else-> {
                return createEffect(be, ud)
            }
        }
    }

    fun createEffect(be: LoginStubState, ud: CityStubAction): Single<*> {
        // Branch maps to the ContactsAction mode as 4 to 2, 3 to 1, 2 to 0; any other value, 0 and
        // 1 included, gives 3.
        return CreateSingle(ContactsAction(be, host, when (branch) {
            4 -> 2
            3 -> 1
            2 -> 0
            else -> 3
        }), 0
        )
    }
}
