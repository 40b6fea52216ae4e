/*
 * Turns main-screen UI actions into navigator events, mediator messages or router navigations. For
 * most branches, dispatch looks up the AppComponent from AppDependencyProvider.componentHolder,
 * then pushes an event onto navigator().events. The tariff and menu actions instead send parameter
 * objects through the successful-screen and map mediators. The renewal action and the two override
 * callbacks open screens through the router. The sync action pushes an event and then drives three
 * parts of remoteDataSynchronizer in a fixed order.
 */
package unnamed

import io.reactivex.SingleEmitter
import ru.garrotor.fedfeaturenews.detailnew.internal.presentation.DetailNewScreen
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.view.RenewalReservationScreen
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.screen.EditVehicleScreen
import ru.galnelio.domain.entity.account.VehicleType

class MainPresenter(
	override val router: CustomRouter,
	val mainAndRefillMediator: MainAndRefillMediator,
	appOutput: AppOutput,
	val mainAndMapMediator: MainAndMapMediator,
	val mainAndMenuMediator: MainAndMenuMediator,
	val mainAndSuccessfulMediator: MainAndSuccessfulMediator,
	val mainAndNewsMediator: MainAndNewsMediator,
	val mainAndAppMediator: MainAndAppMediator,
	val mainAndFixParkingMediator: MainAndFixParkingMediator,
	val mainAndSearchMediator: MainAndSearchMediator,
	override val remoteDataSynchronizer: RemoteDataSynchronizer
) : BasePresenter(),
	ScreenRouterOwner,
	MainPresenterContract,
	LifecycleListener,
	RemoteDataSynchronizerOwner,
	DeepLinkParser,
	MainFeatureOutput
	{

	// The constructor's appOutput parameter is stored under its BaseAppOutput supertype rather
	// than declared as a constructor property.
	val appOutput: BaseAppOutput = appOutput

	// Обрабатываем действия с UI
	override fun dispatch(action: Any) {
		// Anything that is not a MainAction is ignored without any event being emitted.
		if (action is MainAction) {
			when (action) {
				is ParkingClickAction -> {
					// The parking and reservation clicks go through selectPeriod and
					// selectDuration, which wrap the id in SimpleEvent7 or SimpleEvent8.
					selectPeriod(action.parkingId)
				}
				is ReservationClickAction -> {
					selectDuration(action.reservationId)
				}
				is NoOpSingleton2 -> {
					(AppDependencyProvider.componentHolder.get() as AppComponent).navigator().events.onNext(SimpleEvent)
				}
				is MainSyncAction -> {
					(AppDependencyProvider.componentHolder.get() as AppComponent).navigator().events.onNext(SimpleEvent)
					// The navigator event goes out first, then the parking sync, the account sync
					// task and the reservation notification scheduler start, in that order.
					remoteDataSynchronizer.fedBootStrapMapObjectsSynchronizer.syncParkings()
					// The account syncher's job (SyncTask 0): while the app is in the foreground, the account (accounts/me) is fetched and stored.
					remoteDataSynchronizer.accountSyncherScheduler.syncTask.run()
					remoteDataSynchronizer.reservationNotificationScheduler.start()
				}
				is MainOpenTariffAction -> {
					(AppDependencyProvider.componentHolder.get() as AppComponent).navigator().events.onNext(SimpleEvent)

					// Each SuccessfulParams field is copied from the tariff info. dateInterval
					// joins start and end with " - ", so "10:00" and "11:00" give "10:00 - 11:00".
					val info = action.info
					// Незаданные параметры берутся по умолчанию
					val successfulParams = SuccessfulParams(
						header = info.amount, zoneNumber = info.zone, vrp = info.vehicle, subheader = info.address,
						dateInterval = info.startTime + " - " + info.endTime,
						label = info.paymentType, footer = info.balance
					)

					// The result is tagged "app_screen_id" and goes to the successful-screen
					// mediator, not to the navigator stream.
					val result = ScreenResult("app_screen_id", successfulParams)
					mainAndSuccessfulMediator.send(result)
				}
				is MainOpenSearchAction -> {
					(AppDependencyProvider.componentHolder.get() as AppComponent).navigator().events.onNext(OpenSearchEvent)
				}
				is MainShowDetailsAction -> {
					// This goes through requestUpdate, so the request is dropped while the
					// navigator reports isBusy.
					requestUpdate()
				}
				is MainCloseAction -> {
					(AppDependencyProvider.componentHolder.get() as AppComponent).navigator().events.onNext(SimpleEvent2)
				}
				is MainOpenMenuAction -> {
					// The menu action's data is forwarded unchanged as MapParams to the map
					// mediator.
					val mapParams: MapParams = action.data
					mainAndMapMediator.send(mapParams)
				}
				is RenewalReservationAction -> {
					// The renewal screen is built from the action's reservation id and pushed on
					// the router.
					val renewalScreen = RenewalReservationScreen(action.reservationId)

					router.navigateTo(renewalScreen)
				}
				is MainSetFlagAction -> {
					(AppDependencyProvider.componentHolder.get() as AppComponent).navigator().events.onNext(SimpleEvent3(action.flag))
				}
				is MainClearAction -> {
					(AppDependencyProvider.componentHolder.get() as AppComponent).navigator().events.onNext(SimpleEvent)
				}
				is ParkomatClickAction -> {
					(AppDependencyProvider.componentHolder.get() as AppComponent).navigator().events.onNext(SimpleEvent4(action.parkomatId))
				}
				is MainRetryAction -> {
					(AppDependencyProvider.componentHolder.get() as AppComponent).navigator().events.onNext(SimpleEvent)
				}
				is ShowErrorAction2 -> {
					(AppDependencyProvider.componentHolder.get() as AppComponent).navigator().events.onNext(SimpleEvent5(action.throwable))
				}
				is MainSetStateAction -> {
					(AppDependencyProvider.componentHolder.get() as AppComponent).navigator().events.onNext(SimpleEvent6(action.state))
				}
			}
		}
	}

	// Отправляет событие, только если навигатор не занят
	fun requestUpdate() {
		// The component and navigator are looked up again on every call rather than kept in a
		// field.
		val navigator = (AppDependencyProvider.componentHolder.get() as AppComponent).navigator()
		if (!navigator.isBusy) {
			navigator.events.onNext(UpdateRequestEvent)
		}
	}

	// Called for ParkingClickAction; emits SimpleEvent7 carrying the parking id.
	fun selectPeriod(id: Int) {
		(AppDependencyProvider.componentHolder.get() as AppComponent).navigator().events.onNext(SimpleEvent7(id))
	}

	// Called for ReservationClickAction; emits SimpleEvent8 carrying the reservation id.
	fun selectDuration(id: Int) {
		(AppDependencyProvider.componentHolder.get() as AppComponent).navigator().events.onNext(SimpleEvent8(id))
	}

	// The map screen's vehicle editor (OpenEditVehicleSideEffect), opened as the vehicles screen
	// opens it; only the plate number is known here, so the type is UNKNOWN.
	override fun openEditVehicle(vehicleId: String) {
		router.navigateTo(EditVehicleScreen(vehicleId, DefaultTransformer2.INSTANCE, VehicleType.UNKNOWN))
	}

	// The main notification's "more" (LegalEntityEffect, only with a notification shown): its
	// detail screen, as the news list opens it; the main store gets no action of its own.
	override fun onReversePurchase(state: MainState, emitter: SingleEmitter<MainAction>) {
		// The `!!` throws NullPointerException when the state has no mainNotification, and in that
		// case onSuccess below is never reached.
		router.navigateTo(DetailNewScreen(state.mainNotification!!.getId()))
		// Completing with NoAction ends the single without giving the store a real action to
		// reduce.
		emitter.onSuccess(MainAction.NoAction)
	}
}
