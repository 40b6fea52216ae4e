package unnamed

import io.reactivex.Observable
import ru.garrotor.fedfeaturemap.internal.store.sideeffect.MainOutputAction

/**
 * The main store's handlers that hand an action on to the main screen's output, selected by [kind]
 * as the callers pass it: 1 cake onboarding click (answers [InstanceHolder], which changes nothing),
 * 2 search click, 3 default panel, 4 the screen of a push notification, 5 refill balance,
 * 6 reservations onboarding click (each answers Unit), 7 logout (an observable that tells the output
 * on the main thread and completes without an action).
 */
class MainOutputHandler(
    private val output: DeepLinkParser,
    private val kind: Int
) : Function2<Any?, Any?, Any> {

    override fun invoke(state: Any?, action: Any?): Any = when (kind) {
        1 -> {
            output.dispatch(MainOutputAction.OpenCakeOnboarding)
            InstanceHolder.INSTANCE
        }
        2 -> output.dispatch(MainOutputAction.OpenSearch)
        3 -> output.dispatch(MainOutputAction.OpenDefaultPanel)
        4 -> output.dispatch(MainOutputAction.OpenDesiredScreen((action as OpenDesiredScreenForPushNotification).params))
        5 -> output.dispatch(MainOutputAction.OpenRefillBalance)
        6 -> output.dispatch(MainOutputAction.OpenReservationsOnboarding)
        7 -> Observable.create<Any> { emitter ->
            output.dispatch(MainOutputAction.Logout)
            emitter.onComplete()
        }.subscribeOn(UiSchedulers.mainThread())
        else -> throw IllegalArgumentException("MainOutputHandler: no kind $kind")
    }
}
