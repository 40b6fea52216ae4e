/*
 * Dispatches a banner action against a MainViewModel in one of several ways fixed at construction.
 * invoke sends ids 0, 1 and unlisted ids through createAction, which returns an Observable. Ids 2
 * to 6 go through handleAction, which sends events or calls presenter methods and returns Unit. Id
 * 7 builds an Observable bound to the main-thread scheduler. Many branches cast the presenter to
 * MapViewModel or the action to a subtype, so the id must match the objects passed in, or a
 * ClassCastException follows.
 */
package unnamed

import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.PaymentParkingScreen

// id selects which handler this instance performs
class MainActionHandler(
    val presenter: MainViewModel,
    val id: Int
) : Function2<MainState, BannerAction, Any> {

    /**
     * Id 0 and unlisted ids wrap a MainActionSource built with code 0 or 2 respectively. Id 1
     * sends OPEN as a side effect and returns a single NoAction.
     */
    fun createAction(state: MainState, action: BannerAction): Observable<*> {
        return when (id) {
            0 -> {
                ObservableCreate(MainActionSource(action, presenter, 0), 0)
            }
            1 -> {
                (presenter as MapViewModel).screenCommands.send(ScreenCommand.OPEN)
                Observable.just(MainAction.NoAction)
            }
            else -> {
                ObservableCreate(MainActionSource(action, presenter, 2), 0)
            }
        }
    }

    /**
     * Ids 2 and 3 each send one fixed event. The other ids also require the action to be the
     * matching subtype.
     */
    fun handleAction(state: MainState, action: BannerAction) {
        when (id) {
            2 -> {
                (presenter as MapViewModel).closeEvents.send(MapPanelsCoordinator.ClosePanel)
            }
            3 -> {
                (presenter as MapViewModel).mapEvents.send(Reset)
            }
            4 -> {
                // IntervalParams sends a MapEvent, while ZoneTypesParams and PaymentParams send a
                // MapZoomRequest for the city, before refreshing data or navigating to the parking
                // payment screen.
                when (val param = (action as ZoneParamsAction).params) {
                    is IntervalParams -> {
                        val cityId = param.cityId
                        val viewModel = presenter as MapViewModel
                        viewModel.mapEvents.send(MapEvent(cityId))
                        viewModel.updateInterval(cityId)
                    }
                    is ZoneTypesParams -> {
                        val cityId = param.cityId
                        val viewModel = presenter as MapViewModel
                        viewModel.mapEvents.send(MapZoomRequest(cityId))
                        viewModel.updateZoneTypes(cityId)
                    }
                    is PaymentParams -> {
                        val cityId = param.cityId
                        val zoneNumber = param.zoneNumber
                        val name = param.name
                        val cityName = param.cityName
                        val vrp = param.vrp
                        val viewModel = presenter as MapViewModel
                        viewModel.mapEvents.send(MapZoomRequest(cityId))
                        viewModel.router.navigateTo(PaymentParkingScreen(zoneNumber, cityId, vrp, name, cityName))
                    }
                    EmptyParams -> {
                        // nothing to do
                    }
                }
            }
            // LOADING is sent before the reload is started.
            5 -> {
                val viewModel = presenter as MapViewModel
                viewModel.loadingStates.send(LoadingState.LOADING)
                viewModel.reloadHallOccupancy()
            }
            else -> {
                // Id 6 and any id not listed above land here and need a CityEventAction.
                val cityId = (action as CityEventAction).cityId
                (presenter as MapViewModel).mapEvents.send(MapEvent(cityId))
            }
        }
    }

    override fun invoke(state: MainState, action: BannerAction): Any {
        return when (id) {
            0, 1 -> createAction(state, action)
            2, 3, 4, 5, 6 -> {
                handleAction(state, action)
                Unit
            }
            // Id 7 needs an ObservedAction. Its source uses code 2, and both subscription and
            // observation run on the main-thread scheduler.
            7 -> {
                action as ObservedAction
                val observable: Observable<*> = ObservableCreate(MainActionSource(presenter, action), 2)
                val scheduler: io.reactivex.Scheduler = UiSchedulers.mainThread()
                observable.subscribeOn(scheduler).observeOn(scheduler)
            }
            else -> createAction(state, action)
        }
    }
}
