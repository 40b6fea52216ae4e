/*
 * Bundles several unrelated callbacks behind one function type: invoke switches on caseId, casts
 * the argument and the four captured values to the types that case needs, and returns that case's
 * result. The cases cover a sign-out chain built from Rx use cases, turning search results into
 * highlighted, distance-sorted items, setting up permission requests, starting payments and
 * renewals, and handling a city after authorization. Cases 2 and 4 both call
 * configurePermissionRequest, which checks caseId again, so case 2 gets the list-based request and
 * case 4 the camera one. A captured value of the wrong type fails with a ClassCastException at its
 * cast.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.text.SpannableStringBuilder

import io.reactivex.ObservableEmitter

import java.util.Locale

import ru.garrotor.featuresearch.internal.domain.usecase.SortSearchItemsByDistanceUseCase
import ru.galnelio.coreui.helper.SearchHelper
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.reservation.ReservationDto
import ru.galnelio.domain.entity.search.SearchObjectType
import ru.galnelio.domain.entity.search.SearchResult
import ru.galnelio.domain.entity.zone.ZoneType
import ru.galnelio.domain.usecase.ClearMapObjectsUseCase
import ru.galnelio.domain.usecase.account.FedSignOutUseCase
import ru.galnelio.domain.usecase.account.LogoutUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsAuthorizationEventUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingQrScannerAccessAllowedUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingQrScannerAccessDeniedUseCase
import ru.galnelio.domain.usecase.widget.UpdateWidgetDataUseCase

// The case id selects which of the bundled callbacks runs; the captured values depend on it.
class CityActionLambda(
    val caseId: Int,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
) : (Any?) -> Any? {

    /**
     * Fills the passed request in place and is reached only from invoke cases 2 and 4. Case 2 asks
     * for the captured permission list with ask mode 2, and its callback is built from that list,
     * the second captured list and the captured emitter. Any other case asks only for the camera
     * permission, sets rationale mode 1 and settingsEnabled, and wires the emitter and the QR
     * scanner allowed and denied analytics use cases into the callback.
     */
    fun configurePermissionRequest(request: PermissionRequest) {
        when (caseId) {
            2 -> {
                request.context = captured1 as Context
                val permissions = captured2 as List<*>
                val step = request.ask(permissions)
                (step.request as PermissionRequest).askMode = 2
                request.callback = PermissionCallback(
                    permissions,
                    captured3 as List<*>,
                    captured4 as ObservableEmitter<*>,
                    4
                )
            }

            else -> {
                request.context = captured1 as Context
                val permissions = arrayOf(Manifest.permission.CAMERA)
                // Assigning the list drops any permissions that were already on the request.
                request.permissions = permissions.toList()
                (PermissionStep(request, 13).request as PermissionRequest).rationaleMode = 1
                (request.settingsStep.request as PermissionRequest).settingsEnabled = true
                request.callback = PermissionCallback(
                    captured2 as ObservableEmitter<*>,
                    captured3 as AnalyticsComParkingQrScannerAccessAllowedUseCase,
                    captured4 as AnalyticsComParkingQrScannerAccessDeniedUseCase,
                    16
                )
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Case 0 signs out of the federated account for the city, then logs out, then clears
            // map objects for the city, each step starting only after the one before completes.
            // The chain becomes a Single observed on the main thread, is mapped through a callback
            // bound to the captured scope and the city, and recovers from errors through the
            // shared error handler. Nothing runs until the returned Single is subscribed.
            0 -> {
                val city = p1 as City
                val signOut = (captured1 as FedSignOutUseCase).buildUseCase(city.cityId)
                val logout = (captured2 as LogoutUseCase).buildUseCase(UseCaseParams.EMPTY)
                val clearAll = signOut.andThen(logout)
                    .andThen((captured3 as ClearMapObjectsUseCase).clearMapObjects(city.cityId))
                val cleared = SingleConversion(clearAll, null, 0, 0)
                    .observeOn(RxSchedulers.mainThread())
                val cityCallback = BoundFunction(captured4 as ActionContextScope, city, 12)
                val mapped = SingleMap(cleared, FunctionAdapter(4, cityCallback), 1)
                ResumingSingle(mapped, FunctionAdapter(5, SharedLambdas.errorHandler), 1)
            }

            // Case 1 builds a title for each result from its type, then its name, then "zone N",
            // joined by ", " and each highlighted against the query string; a null or empty name
            // or zone is left out. For example, a simple parking result named Central in zone 12
            // gives "<zone type name>, Central, <zone string> 12". The finished list goes to the
            // sort use case with the query coordinates, and the sorted result is returned.
            1 -> {
                val results = p1 as List<SearchResult>
                val searchHelper = captured3 as SearchHelper
                val resourceManager = captured4 as ResourceManager
                val query = captured2 as MapSearchQuery
                val searchItems = ArrayList<SearchItem>(results.size)
                for (result in results) {
                    // Simple and gated parking show a zone-type name parsed from the result's type
                    // string. Terminals and parkomats show a resource string with its first letter
                    // capitalized in the default locale. Every other type shows the unknown-zone
                    // name.
                    val type = when (result.objectType) {
                        SearchObjectType.PARKING_SIMPLE,
                        SearchObjectType.PARKING_GATED,
                        -> searchHelper.zoneDisplayName(ZoneType.fromString(result.type))

                        SearchObjectType.TERMINAL ->
                            resourceManager.getString(CoreUiStrings.terminal)
                                .replaceFirstChar { it.titlecase(Locale.getDefault()) }

                        SearchObjectType.PARKOMAT ->
                            resourceManager.getString(CoreUiStrings.parkomat)
                                .replaceFirstChar { it.titlecase(Locale.getDefault()) }

                        else -> searchHelper.zoneDisplayName(ZoneType.UNKNOWN)
                    }
                    val searchId = result.id
                    val searchName = result.name
                    val searchZone = result.zoneNumber
                    val searchQuery = query.searchString
                    val spannableBuilder = SpannableStringBuilder()
                    spannableBuilder.append(
                        type.highlightSearchMatches(SearchHighlight.color(resourceManager), searchQuery)
                    )
                    if (!searchName.isNullOrEmpty()) {
                        spannableBuilder.append(", ")
                            .append(
                                searchName.highlightSearchMatches(SearchHighlight.color(resourceManager), searchQuery)
                            )
                    }
                    if (!searchZone.isNullOrEmpty()) {
                        spannableBuilder.append(", ")
                            .append(resourceManager.getString(CoreUiStrings.zone))
                            .append(" ")
                            .append(
                                searchZone.highlightSearchMatches(SearchHighlight.color(resourceManager), searchQuery)
                            )
                    }
                    // The address gets the same highlighting but stays separate from the title.
                    val address = result.address.highlightSearchMatches(SearchHighlight.color(resourceManager), query.searchString)
                    // Gated parking never carries a price into the item; other types keep
                    // result.price, which may itself be null.
                    val price: Int? =
                        if (result.objectType == SearchObjectType.PARKING_GATED) null else result.price
                    searchItems.add(
                        SearchItem(
                            searchId,
                            spannableBuilder,
                            address,
                            result.location,
                            price,
                            result.objectType
                        )
                    )
                }
                (captured1 as SortSearchItemsByDistanceUseCase).sort(
                    SortingParams(searchItems, query.coordinates)
                )
            }

            // Configures the passed request in place and returns Unit; which setup runs depends on
            // caseId inside configurePermissionRequest.
            2 -> {
                configurePermissionRequest(p1 as PermissionRequest)
                Unit
            }

            // Case 3 casts the event only to check its type. It starts payment with the state's
            // account, its enough-money state and the captured analytics map, then returns a save
            // action for the same reservation.
            3 -> {
                p1 as PaymentResultEvent
                val presenter = captured1 as PaymentParkingPresenter
                val reservation = captured2 as ReservationDto
                val state = captured3 as PaymentParkingState
                val enoughMoneyState = state.enoughMoneyState
                val additionalAnalyticsParameters = captured4 as HashMap<*, *>
                // The payment is started before the save action is returned, so it is sent even if
                // the action is later ignored.
                @Suppress("UNCHECKED_CAST")
                presenter.startPayment(state.paymentAccountId, additionalAnalyticsParameters as HashMap<String, Any>, enoughMoneyState, reservation)
                ReservationDtoSaveAction(reservation)
            }

            4 -> {
                configurePermissionRequest(p1 as PermissionRequest)
                Unit
            }

            // Case 5 mirrors case 3 for a renewal: the same startPayment call on a different
            // presenter and state type, returning PaymentSuccess for the reservation.
            5 -> {
                p1 as RenewalResultEvent
                val presenter = captured1 as PaymentPresenterImpl
                val reservation = captured2 as ReservationDto
                val state = captured3 as RenewalState
                val enoughMoneyState = state.enoughMoneyState
                val additionalAnalyticsParameters = captured4 as HashMap<*, *>
                @Suppress("UNCHECKED_CAST")
                presenter.startPayment(state.paymentAccountId, additionalAnalyticsParameters as HashMap<String, Any>, enoughMoneyState, reservation)
                PaymentSuccess(reservation)
            }

            // Case 6 runs after email authorization. When the optional holds a city, it updates
            // widget data under the CITY_ID key, skipping this for an empty city id, and sends an
            // authorization event tagged email.
            6 -> {
                val city = (p1 as OptionalValue<*>).orNull() as City?
                if (city != null) {
                    val updateWidgetDataUseCase = captured3 as UpdateWidgetDataUseCase
                    val analyticsUseCase = captured4 as AnalyticsAuthorizationEventUseCase
                    if (city.cityId.isNotEmpty()) {
                        updateWidgetDataUseCase.update(city.cityId, "CITY_ID")
                    }
                    analyticsUseCase.sendAuthorization(city, "email")
                }
                val presenter = captured1 as CityAuthPresenterImpl
                // The dispatched id comes from the captured action, not from the resolved city, so
                // the city-auth action is dispatched and EmailAuthResult returned even when the
                // optional is empty.
                val cityId = (captured2 as SelectCityAction2).cityId
                val coordinator = presenter.coordinator as AuthCoordinator
                coordinator.actions.dispatch(CityAuthAction(cityId))
                EmailAuthResult
            }

            // Case 7 repeats case 6 for phone authorization: the event is tagged phone, the id
            // comes from the captured OpenCityScreen, and it returns PhoneAuthResult.COMPLETED.
            7 -> {
                val city = (p1 as OptionalValue<*>).orNull() as City?
                if (city != null) {
                    val updateWidgetDataUseCase = captured3 as UpdateWidgetDataUseCase
                    val analyticsUseCase = captured4 as AnalyticsAuthorizationEventUseCase
                    if (city.cityId.isNotEmpty()) {
                        updateWidgetDataUseCase.update(city.cityId, "CITY_ID")
                    }
                    analyticsUseCase.sendAuthorization(city, "phone")
                }
                val phoneAuthPresenter = captured1 as PhoneAuthPresenterImpl
                val cityId = (captured2 as OpenCityScreen).cityId
                val coordinator = phoneAuthPresenter.coordinator as AuthCoordinator
                coordinator.actions.dispatch(CityAuthAction(cityId))
                PhoneAuthResult.COMPLETED
            }

            else -> {
                // Any case id outside 0 to 7 treats the argument as an error. It prints the stack
                // trace, builds a callable from the error, the interactor and the nullable flag,
                // city and string, and wraps it in a CallableSingle.
                val error = p1 as Throwable
                error.printStackTrace()
                val callable = CityErrorCallable(
                    error,
                    captured1 as CityInteractor,
                    captured2 as Boolean?,
                    captured3 as City?,
                    captured4 as String?,
                    5
                )
                CallableSingle(callable, 0)
            }
        }
    }
}
