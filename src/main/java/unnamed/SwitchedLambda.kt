/*
 * A single one-argument function object whose behaviour is chosen by caseId, with captured and
 * secondary holding each call site's inputs and cast inside every branch to the type that branch
 * expects. invoke dispatches on the kind. Some kinds build navigation, payment view states, city
 * lists or vehicle items directly from the incoming value. Others return Rx Observables or
 * Completables for the caller to chain. invoke hands kinds 14 and 21 to invokeOnList, and kind 19
 * builds a kind 18 instance for its inner flat-map. A caseId that does not match the captured
 * values fails with ClassCastException at the first cast.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.RelativeLayout
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import parking.ru.localstorage.ObservableLocalStorageServiceImpl
import ru.garrotor.featuresearch.internal.domain.usecase.SortSearchItemsByDistanceUseCase
import ru.garrotor.fedfeatureaccount.account.internal.domain.GetObservedEmailNotConfirmedUseCase
import ru.garrotor.fedfeatureaccount.account.internal.domain.RemoveEmailIsConfirmedUseCase
import ru.garrotor.fedfeaturecityselection.entrypoint.CitySelectionScreen
import ru.garrotor.fedfeaturecityselection.internal.domain.GetCitiesWithDistanceUseCase
import ru.garrotor.fedfeaturecityselection.internal.presentation.mapper.CityToViewModelMapper
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.LoginStubScreen
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.FeaturePreview
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.citystub.CityStubName
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.grant.Grant
import ru.galnelio.domain.entity.mapobject.Location
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.search.SearchObjectType
import ru.galnelio.domain.entity.searchpoi.SearchPoiResponse
import ru.galnelio.domain.usecase.GetVehicleByVrpLocalUseCase
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.account.SaveEmailNotConfirmedUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.onboarding.GetIsNeedShowOnboardingUseCase
import ru.galnelio.domain.usecase.settings.GetFoundOutFixParkingUseCase
import ru.galnelio.domain.usecase.settings.SetFoundOutFixParkingUseCase

/**
 * One Function1 shared by many call sites; [caseId] selects the behaviour,
 * [captured] and [secondary] hold the values each call site captured. The library kinds 0-11
 * (the copied libraries' completion handlers and hooks) stand in LibrarySwitchedLambda.
 */
@Suppress("UNCHECKED_CAST")
class SwitchedLambda(
	@JvmField val captured: Any?,
	@JvmField val secondary: Any?,
	@JvmField val caseId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

	/**
	 * Kind 14 merges POI search responses into the query's earlier results and sorts them by
	 * distance. Every other kind maps cities to straight-line distances from the user location
	 * held in secondary.
	 */
	fun invokeOnList(list: List<*>): List<*> = when (caseId) {
		14 -> {
			val searchState = captured as MapSearchQuery
			// Null responses are dropped first. Each remaining response becomes a POI SearchItem
			// with id 0, with the search string highlighted in black in both title and subtitle.
			val foundItems = (list.filterNotNull() as List<SearchPoiResponse>).map { response ->
				val titleFormatted = response.name.highlightSearchMatches(Color.BLACK, searchState.searchString)
				val subtitleFormatted = response.discription.highlightSearchMatches(Color.BLACK, searchState.searchString)
				val location = Location().apply { setPointMapCoordinate(response.mapCoordinates) }
				SearchItem(0, titleFormatted, subtitleFormatted, location, null, SearchObjectType.POI)
			}
			// When the query has no earlier results, only the found items are sorted. Otherwise
			// the found items are appended after a mutable copy of the earlier results.
			val items = searchState.results?.toMutableList()?.apply { addAll(foundItems) } ?: foundItems
			(secondary as SortSearchItemsByDistanceUseCase).sort(SortingParams(items, searchState.coordinates))
		}
		else -> {
			val citiesWithDistance = ArrayList<CityWithDistance>()
			for (city in list as List<City>) {
				// The cast only checks the captured type; the use case is not otherwise used in
				// this loop, and on an empty list the cast never runs.
				captured as GetCitiesWithDistanceUseCase
				val longitude = city.features.map.initialGeoPosition.longitude
				val latitude = city.features.map.initialGeoPosition.latitude
				val userLocation = secondary as MapCoordinates
				// A degree of longitude is weighted the same as a degree of latitude. Example:
				// deltas of 0.03 and 0.04 give sqrt(0.0025) = 0.05, times 111120 = 5556 metres.
				val deltaLongitude = userLocation.longitude - longitude
				val deltaLatitude = userLocation.latitude - latitude
				// degrees to metres, about 111.12 km per degree
				val distance = Math.sqrt(deltaLatitude * deltaLatitude + deltaLongitude * deltaLongitude) * 111120
				citiesWithDistance.add(CityWithDistance(city, distance))
			}
			// An empty city list yields an empty result.
			citiesWithDistance
		}
	}

	override fun invoke(value: Any?): Any? {
		return when (caseId) {
			// Kind 12 ignores the Unit value. A city whose title is one of the CityStubName values
			// replaces the current screen with the login stub. Any other city restarts navigation
			// with city selection as the new root.
			12 -> {
				value as Unit
				val presenter = captured as UpdateNavigatorImpl
				val city = secondary as City
				val stubCityNames = CityStubName.values().map { it.value }
				if (stubCityNames.contains(city.cityTitle)) {
					presenter.router.replaceScreen(LoginStubScreen(city.cityId, city.cityTitle, city.urls.emailSupport))
				} else {
					presenter.router.newRootScreen(CitySelectionScreen())
				}
				Unit
			}
			13 -> {
				// Kind 13 receives (isAuthorized, isAuthorizedInCity) paired with the current
				// city.
				val (authorizedStatus, currentCity) = value as Pair<Pair<Boolean, Boolean>, City>
				val presenter = captured as UpdateNavigatorImpl
				val isAuthorized: Boolean = authorizedStatus.first
				val isAuthorizedInCity: Boolean = authorizedStatus.second
				val settingsRepository = (secondary as GetIsNeedShowOnboardingUseCase).appSettingsRepository as AppSettingsRepository2
				// The onboarding flag is read straight from storage and defaults to true when the
				// key is absent, so a first launch shows onboarding.
				val isNeedShowOnboarding: Boolean = (settingsRepository.preferences as LocalStorage)
					.getBoolean("is_need_show_onboarding", true)
				presenter.handleLaunchState(isAuthorized, isAuthorizedInCity, currentCity, isNeedShowOnboarding)
				// handleLaunchState has already acted by this point; the returned state carries
				// only isAuthorized.
				LaunchAuthState(authorizedStatus.first)
			}
			14 -> invokeOnList(value as List<*>)
			15 -> {
				val grant = value as Grant
				val vehicle = (captured as GetVehicleByVrpLocalUseCase).getVehicleByVrp(grant.vrp)
				// Kind 15 maps the vehicle stream and the account stream, and gives each a
				// fallback mapper. zip then joins one vehicle result with one account result
				// through a lambda that holds the grant.
				val vehicleResult = ObservableMapper(
					MappedObservable(vehicle, RxFunctionAdapter(23, GrantMappers.vehicleMapper), 0),
					MapperAdapter(8, GrantMappers.vehicleFallback),
					2
				)
				val account = (secondary as GetAccountLocalUseCase).buildUseCaseObservable()
				val accountResult = ObservableMapper(
					MappedObservable(account, RxFunctionAdapter(24, GrantMappers.accountMapper), 0),
					MapperAdapter(9, GrantMappers.accountFallback),
					2
				)
				// zip emits no more items than the shorter of the two streams.
				Observable.zip<Any, Any, Any>(vehicleResult, accountResult, RxBiFunctionAdapter(CapturingLambda(grant, 10), 2))
			}
			16 -> {
				val config = value as Config
				val mapper = captured as PaymentMethodToViewModelMapper
				val action = secondary as PaymentMethodChangeAction2
				// The false argument is passed to every conversion here. Name, commission and logo
				// are copied into the view state, and its last field is left null.
				val display = mapper.toViewModel(action.payMethodWrapper, false, config)
				GrantPayMethodUpdated(PaymentMethodViewState(display.methodName, display.methodCommission, display.logoId, null))
			}
			17 -> {
				val config = value as Config
				val action = captured as PaymentAbonementPaymentMethodChangeAction
				val viewState = AbonementPaymentMapping.toViewState(action.payMethod, secondary as PaymentMethodToViewModelMapper, config)
				PaymentAbonementMethodUpdated(viewState, action.payMethod, null, null)
			}
			18 -> {
				// Kind 18 decides whether the stored unconfirmed email can be cleared. Example:
				// account email "a@x" with unconfirmed "a@x" counts as confirmed. A non-empty
				// account email with an empty unconfirmed value also counts. An account without an
				// email never does, and its params pass through unchanged.
				val email = value as String
				val useCase = captured as RemoveEmailIsConfirmedUseCase
				val account = secondary as Account
				val params = AccountWithEmailNotConfirmed(account, email)
				val paramsAccount = params.account
				val isConfirmedEmail = if (paramsAccount.hasEmail()) {
					if (paramsAccount.user.email.isNotEmpty()) {
						val paramsEmail = params.emailNotConfirmed
						if (paramsEmail.isNotEmpty()) paramsAccount.user.email == paramsEmail else true
					} else {
						false
					}
				} else {
					false
				}
				if (isConfirmedEmail) {
					// andThen emits the cleared params only after the repository write completes;
					// a failed write ends the stream with that error.
					val confirmedAccount = params.account
					(useCase.userRepository as NotConfirmedEmailRepository).notConfirmedEmail(confirmedAccount.id, "")
						.andThen(Observable.just(AccountWithEmailNotConfirmed(confirmedAccount, "")))
				} else {
					Observable.just(params)
				}
			}
			19 -> {
				val account = value as Account
				val useCase = captured as GetObservedEmailNotConfirmedUseCase
				val accountId = account.id
				val userRepository = useCase.userRepository as NotConfirmedEmailRepository
				// Kind 19 observes the stored unconfirmed email, defaulting to "".
				// distinctUntilChanged keeps a repeated stored value from re-running the
				// repository lookup keyed by the account id.
				val storedEmail = (userRepository.observableLocalStorageService as ObservableLocalStorageServiceImpl)
					.observeString("key_not_confirmed_email", "")
					.distinctUntilChanged()
				val notConfirmedEmail = FlatMapObservable(storedEmail, RxMapperAdapter(26, IdCapturingLambda(userRepository, accountId, 2)), 0)
				val removeUseCase = secondary as RemoveEmailIsConfirmedUseCase
				// Each distinct unconfirmed email goes through kind 18 for this account, and the
				// outer mapper with StaticLambdas.emptyResult shapes the final output.
				val removal = FlatMapObservable(notConfirmedEmail.distinctUntilChanged(),
					MapperAdapter(12, SwitchedLambda(removeUseCase, account, 18)), 0)
				ObservableMapper(removal, MapperAdapter(13, StaticLambdas.emptyResult), 2)
			}
			20 -> {
				val account = value as Account
				val useCase = captured as SaveEmailNotConfirmedUseCase
				// Kind 20 stores the email from secondary as the account's not-confirmed email and
				// returns the repository's result.
				val params = NotConfirmedEmailParams(account.id, (secondary as EmailParams).email)
				(useCase.userRepository as NotConfirmedEmailRepository).notConfirmedEmail(params.accountId, params.email)
			}
			// Kind 21 reaches invokeOnList's city-distance branch, since only 14 has its own
			// branch there.
			21 -> invokeOnList(value as List<*>)
			22 -> {
				val cities = value as List<*>
				val cityViewModels = (captured as CityToViewModelMapper).toViewModels(cities as List<City>)
				val selectedCityId = secondary as String
				// StringMatchComparator is given the selected id, so the selected city is expected first;
				// firstCity is still checked against the id, and selectedCity is null when it does
				// not match or the list is empty.
				val sortedCities = cityViewModels.sortedWith(StringMatchComparator(selectedCityId, 0))
				// The nullable cast lets an empty list produce a null selected city.
				val firstCity = sortedCities.firstOrNull() as CityViewModel?
				val selectedCity = if (firstCity != null && firstCity.cityId == selectedCityId) firstCity else null
				SavedCitiesLoaded(sortedCities, selectedCity)
			}
			23 -> {
				val config = value as Config
				val action = captured as FineDetailPaymentMethodChangeAction
				FineDetailMethodUpdated(FinePaymentMapping.toViewState(action.payMethod, secondary as PaymentMethodToViewModelMapper, config))
			}
			24 -> {
				val pair = value as Pair<Account, List<Vehicle>>
				val vehicles = pair.second
				val listState = captured as VehicleListStateData
				val clickListener = secondary as VehicleClickListener
				// Kind 24 keeps the order of the vehicles. A vehicle is marked added when the
				// account already holds one whose vrp matches under Reducer.isSameVrp.
				vehicles.map { vehicle ->
					val isAdded = pair.first.vehicles.firstOrNull { Reducer.isSameVrp(it.vrp, vehicle.vrp) } != null
					// The present VehicleItem takes no click listener (its rows are clicked through the adapter).
					VehicleItem(vehicle, isAdded, listState.mode)
				}
			}
			25 -> {
				val account = value as Account?
				val defaultColor = UiExtensions.defaultVehicleColor((captured as GetAuthorizedCityUseCase).getCity().features.account)
				val context = secondary as Context
				// Kind 25 fills a shared bitmap cache for every vehicle on the account. The cache
				// key joins type and colour as text, for example type 1 with colour 255 gives
				// "1255".
				for (vehicle in account!!.vehicles) {
					val type = vehicle.type
					// A null or zero colour falls back to the city's default colour, so such
					// vehicles share one cache entry.
					val color = vehicle.color?.takeIf { it != 0 } ?: defaultColor
					val key = "$type$color"
					val bitmaps = VehicleBitmapCache.cache
					// A bitmap is created only when its key is missing; existing entries are never
					// replaced.
					if (bitmaps[key] as Bitmap? == null) {
						bitmaps[key] = VehicleIcons.createBitmap(context, type, color)
					}
				}
				Unit
			}
			26 -> {
				// Kind 26 only checks that the value is a Pair; its contents are not used.
				value as Pair<*, *>
				val useCase = captured as GetFoundOutFixParkingUseCase
				val cityId = (secondary as GetAuthorizedCityUseCase).getCity().cityId
				// The city's found-out flag as it is now, once: kind 27's write reaches every live
				// stream of the flag, so a live one here would write again on each of its own writes.
				useCase.getFoundOutFixParking(CityPreference(cityId, false)).take(1)
			}
			27 -> {
				val isFoundOut = value as Boolean
				// Kind 27 writes the flag only when it is not yet set and the current city has the
				// cake feature enabled. Otherwise it returns an already completed Completable.
				if (!isFoundOut && (captured as GetAuthorizedCityUseCase).getCity().features.cake.isEnabled) {
					val authorizedCity = captured as GetAuthorizedCityUseCase
					(secondary as SetFoundOutFixParkingUseCase).setFoundOutFixParking(CityPreference(false, authorizedCity.getCity().cityId))
				} else {
					CompletedCompletable.instance
				}
			}
			28 -> {
				// FirstSyncFineActionSource's error mapper: its ActionSource hands it the items too,
				// which pass as they are.
				if (value !is Throwable) return value
				value as Throwable
				val repository = captured as AppSettingsRepository
				// On an error, the current time is recorded as the last fine sync time. An empty
				// OptionalValue is then emitted in place of the error.
				val now: Long = (secondary as TimeManager).currentTimeMillis()
				// Stored under "key_last_time_first_twenty_fine_sync" (AppSettingsRepository2).
				repository.lastFineTimeSync = now
				OptionalValue<Any>()
			}
			else -> {
				// The default kind picks one preview, in the priority order primary, secondary,
				// cake, counted. Primary and secondary apply only to an unauthorised user with no
				// entered text. Cake applies only to an authorised user whose city enables it.
				// Counted additionally needs itemCount > 0. Example: an authorised user in a cake
				// city gets the cake preview if present, otherwise an empty OptionalValue.
				val previews = value as List<FeaturePreview>
				val screenState = captured as MainScreenState
				val primaryPreview = previews.firstOrNull { it is PrimaryFeaturePreview }
					.takeIf { !screenState.isAuthorized && screenState.enteredText.isEmpty() }
				val secondaryPreview = previews.firstOrNull { it is SecondaryFeaturePreview }
					.takeIf { !screenState.isAuthorized && screenState.enteredText.isEmpty() }
				val authorizedCity = secondary as GetAuthorizedCityUseCase
				val cakePreview = previews.firstOrNull { it is CakeFeaturePreview }
					.takeIf { screenState.isAuthorized && authorizedCity.getCity().features.cake.isEnabled }
				val countedPreview = previews.firstOrNull { it is CountedFeaturePreview }
					.takeIf { screenState.itemCount > 0 && !screenState.isAuthorized && screenState.enteredText.isEmpty() }
				when {
					// The first non-null candidate wins, so a present primary preview hides all
					// the others.
					primaryPreview != null -> OptionalValue(primaryPreview)
					secondaryPreview != null -> OptionalValue(secondaryPreview)
					cakePreview != null -> OptionalValue(cakePreview)
					countedPreview != null -> OptionalValue(countedPreview)
					else -> OptionalValue<Any>()
				}
			}
		}
	}
}
