/*
 * Runs one of many small callbacks chosen by the integer kind, each reading a single argument and
 * the captured target: sorting and mapping city lists, showing messages on screens, decoding fine
 * photos, chaining completables before emitting a value, filtering map items, centring maps,
 * measuring parking distances, pairing values and counting down a shared counter. The main invoke
 * dispatches on kind; the message kinds go on to invoke(String), and kinds 23 and 24 go on to
 * centerOnVisibleRegion, both of which branch on kind again. Kind 18 builds a kind-17 instance
 * around its config. The target must be of the type the kind expects, or the cast throws
 * ClassCastException.
 */
package unnamed

import ru.garrotor.fedfeaturecityselection.internal.presentation.mapper.CityWithDistanceToViewModelMapper
import ru.garrotor.fedfeaturecityselection.internal.view.CitySelectionFragment
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.view.FeedbackFragment
import ru.garrotor.fedfeaturefeedback.feedbacksubject.internal.presentation.view.FeedbackSubjectsFragment
import ru.garrotor.fedfeaturefines.adddocument.internal.presentation.ui.AddDocumentFragment
import ru.garrotor.fedfeaturefines.documents.internal.presentation.view.DocumentsFragment
import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.view.EvacuationDetailFragment
import ru.garrotor.fedfeaturefines.fines.internal.presentation.view.FinesFragment
import ru.garrotor.fedfeaturefines.fines.internal.presentation.view.FinesScreen
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.LegalEntityVehiclesFragment
import ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal.SelectingCorporateAccountsFragment
import ru.garrotor.fedfeaturelegalentity.selectingorganisation.internal.SelectingOrganisationFragment
import ru.garrotor.fedfeaturemap.legend.internal.presentation.view.LegendFragment
import ru.garrotor.fedfeaturemap.main.internal.domain.CheckBubbleWithAvailabilityNotificationsShowNeededUseCase
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment
import ru.garrotor.fedfeaturemap.map.internal.presentation.view.MapFragment
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.view.MapLiteFragment
import ru.galnelio.domain.entity.account.VehicleWithDefaultFlag
import ru.galnelio.domain.entity.comparking.ComParking
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.fine.FinePhotoBase64
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.mapobject.Location
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.facade.LaunchAppAuthFacade
import ru.galnelio.domain.usecase.evacuation.GetEvacuationsUseCase
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCase
import ru.galnelio.domain.usecase.quadkey.ChangeVersionUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationsLocalUseCase
import java.util.concurrent.atomic.AtomicLong

/**
 * Shared single-argument callback: [kind] selects the behaviour, [target] is the captured object.
 */
class UiDispatchLambda(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Every kind from 0 to 28 has its own branch; any other kind, negative or above 28, falls to
     * the counter branch at the end.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val list = p1 as List<Any?>
            val result = target as CitySortOrder
            // sortedWith returns a new sorted list and leaves the input as it was; the order flag
            // only chooses between comparator 9 and comparator 10.
            if (result.isPrimaryOrder) list.sortedWith(SortingComparator(9)) else list.sortedWith(SortingComparator(10))
        }
        1 -> {
            val cities = p1 as List<CityWithDistance>
            val selector = { it: CityWithDistance -> it.distance }
            // On an empty list minByOrNull gives null, and no city is the nearest ("").
            val minItem = cities.minByOrNull(selector)
            // minByOrNull keeps the first of equal minimums, so for distances 5, 2, 2 the second
            // city's id is used. The same id goes to the mapper and into the result.
            val mapFunc = target as CityWithDistanceToViewModelMapper
            val citiesWithDistance = mapFunc::mapCitiesWithDistance
                .invoke(minItem?.city?.cityId ?: cities.getOrNull(0)?.city?.cityId.orEmpty(), cities)
            SuccessLoadCityList(citiesWithDistance, minItem?.city?.cityId ?: cities.getOrNull(0)?.city?.cityId.orEmpty())
        }
        // These kinds need a String argument, since a non-String throws ClassCastException here;
        // the branch returns Unit whatever the message handler does.
        2, 3, 4, 5, 6, 7, 10, 12, 13, 14, 15, 20 -> {
            invoke(p1 as String)
            Unit
        }
        8 -> {
            // A null base64 becomes an empty entry, so the list keeps one entry per photo, in
            // order.
            val base64Array = (p1 as List<FinePhotoBase64>).map { it.base64 ?: "" }
            // Only the first photo is decoded; on an empty list no decode call is made and the
            // bitmap is null.
            val imageBitmap = base64Array.firstOrNull()?.let { base64 ->
                (target as ImageDecoder).decode(base64)
            }
            val constructor = ::MoreFinePhotosLoadedAction
            constructor.invoke(base64Array, imageBitmap)
        }
        9 -> {
            // The city only has to pass the cast; its value plays no part in the result of
            // execute.
            p1 as City
            (target as GetEvacuationsUseCase).execute()
        }
        11 -> {
            // Any error leads to the fines screen before the fixed error result is returned.
            p1 as Throwable
            val navigation = (target as FinesPresenter).router
            navigation.navigateTo(FinesScreen())
            FinesErrorResult
        }
        16 -> {
            val availability = p1 as NotificationsAvailability
            // Notifications count as available if either the system or the app flag is on; the use
            // case receives the negation, so it gets true only when both flags are off.
            val isAvailable = availability.isSystemEnabled || availability.isAppEnabled
            val completable = (target as CheckBubbleWithAvailabilityNotificationsShowNeededUseCase)
                .setAppSettingsSectionViewedUseCase.execute(!isAvailable)
            // The same availability object is passed on after the settings completable.
            completable.andThen(SingleTask.just(availability))
        }
        17 -> {
            val reservations = p1 as OptionalValue<*>
            // The reservations optional comes first and the captured config second; kind 18 builds
            // this pair for each reservations value.
            val pair: Pair<OptionalValue<*>, Config> = Pair(reservations, target as Config)
            pair
        }
        18 -> {
            val config = p1 as Config
            val reservations = (target as GetReservationsLocalUseCase).reservationRepository.reservations
            // The config from the argument is captured in a new kind-17 lambda, so each mapped
            // reservations value is paired with it.
            reservations.map(FunctionAdapter(10, UiDispatchLambda(config, 17)))
        }
        19 -> {
            // The launch flow's answer: ActionMarkerY or InstanceHolder.INSTANCE (no common type).
            val action = p1 as Any
            val facade = target as LaunchAppAuthFacade
            val setNotFirstLaunch = facade.setIsNotFirstLaunchAuthAppUseCase
                .execute(NoParams)

            val setLaunchAfterLogin = facade
                .setIsFirstLaunchAfterLoginUseCase
                .execute(false)

            // The not-first-launch step is chained before the step that sets
            // first-launch-after-login to false, and the action passes through unchanged after
            // both.
            val completable = setNotFirstLaunch.andThen(
                setLaunchAfterLogin,
            )
            completable.andThen(SingleTask.just(action))
        }
        21 -> {
            val boolean = p1 as Boolean
            val completable = (target as ChangeVersionUseCase).changeVersion()
            // The boolean passes through unchanged once the version change completes.
            completable.andThen(SingleTask.fromCallable { boolean })
        }
        22 -> {
            val items = p1 as List<Any?>
            val useCase = target as GetHandicappedFilterUseCase
            // With the filter off the list is returned as given, without any copying.
            if (!useCase.isHandicappedFilterEnabled()) {
                items
            } else {
                // A null handicapped count counts as 0, so only items with a count above zero
                // remain.
                val filter = items.filter { ((it as MapItem).getHandicapped() ?: 0) > 0 }
                val map = filter.map {
                    (it as MapItem).apply {
                        setHandicappedFilterEnabled(true)
                    }
                }
                map
            }
        }
        23, 24 -> {
            centerOnVisibleRegion(p1 as VisibleRegionWithZoom)
            Unit
        }
        25 -> {
            val parkings = p1 as OptionalValue<*>
            val result = mutableListOf<NearestParking>()
            // An absent or empty optional gives an empty list.
            if (parkings.hasValue() && !(parkings.value as Collection<*>).isEmpty()) {
                for (parking in parkings.value as List<Parking>) {
                    // The reference point is the first element of the captured pair; longitude is
                    // passed before latitude.
                    val coordinates = (target as Pair<*, *>).first as MapCoordinates
                    val distance = distanceToParkingMeters(parking, coordinates.longitude, coordinates.latitude)
                    result.add(
                        NearestParking(parking, distance.toFloat())
                    )
                }
            }
            result.toList()
        }
        26 -> {
            val parking = target as Parking
            val parking1 = p1 as ComParking
            // The captured parking comes first and the argument second.
            parking to parking1
        }
        27 -> {
            val location = p1 as OptionalValue<*>
            // Without a location nothing moves, but the branch still returns Unit.
            if (location.hasValue()) {
                (target as MapInteractor).moveToLocation(
                    (location.value as Location).pointMapCoordinate,
                )
            }
            Unit
        }
        28 -> {
            val reservation = target as Reservation
            val vehicleWithDefaultFlag = p1 as VehicleWithDefaultFlag
            Pair(reservation, vehicleWithDefaultFlag)
        }
        else -> {
            // The argument only has to be a Long. Each call takes one off the shared counter and
            // reports true while the result is not below zero: from 2 the calls give true (1),
            // true (0), then false (-1).
            p1 as Long
            (target as AtomicLong).decrementAndGet() >= 0L
        }
    }

    /**
     * The width is taken along the bottom edge and the height along the right edge; the computed
     * centre is dispatched together with the unchanged region.
     */
    fun centerOnVisibleRegion(visibleRegionWithZoom: VisibleRegionWithZoom) {
        val vr = visibleRegionWithZoom.visibleRegion
        val dx = vr.bottomRight.longitude - vr.bottomLeft.longitude
        // These are the width and height of the region; the centre is offset from its bottom-left
        // corner, latitude first. For example, longitudes 30 to 32 give 31 as the longitude.
        val dy = vr.topRight.latitude - vr.bottomRight.latitude

        val coordinates = MapCoordinates(
            vr.bottomRight.latitude + dy / 2,
            vr.bottomLeft.longitude + dx / 2,
        )

        // Kind 23 goes to the full map fragment; every other kind, including 24, goes to the lite
        // map fragment.
        when (kind) {
            23 -> (target as MapFragment).viewController.dispatch(
                VisibleRegionChange(
                    visibleRegionWithZoom,
                    coordinates,
                    null,
                    true,
                ),
            )
            else -> (target as MapLiteFragment).viewController.dispatch(
                MapLiteInitialMoveAction(
                    visibleRegionWithZoom,
                    coordinates,
                    null,
                    true,
                ),
            )
        }
    }

    fun invoke(s: String) {
        // When binding is null the message is skipped, but the kinds that dispatch an action still
        // dispatch it.
        when (kind) {
            2 -> (target as CitySelectionFragment).binding?.userMessage?.showMessage(s)
            3 -> {
                (target as FeedbackFragment).binding?.userMessageFeedback?.showMessage(s)
                (target as FeedbackFragment).viewControllerOrThrow().dispatch(FeedbackMessageShown)
            }
            4 -> {
                (target as FeedbackSubjectsFragment).messageView?.showMessage(s)
                (target as FeedbackSubjectsFragment).viewController.dispatch(FeedbackSubjectsMessageShown)
            }
            5 -> {
                (target as AddDocumentFragment).binding?.messageView?.showMessage(s)
                (target as AddDocumentFragment).viewController.dispatch(AddDocumentMessageShown)
            }
            6 -> {
                (target as DocumentsFragment).binding?.userMessage?.showMessage(s)
                (target as DocumentsFragment).viewController.dispatch(DocumentsMessageShown)
            }
            // This screen queues the message instead of showing it at once, and then dispatches a
            // dismissed action rather than a shown one.
            7 -> {
                (target as EvacuationDetailFragment).binding?.userMessageEvacuation?.enqueueMessage(s, null)
                (target as EvacuationDetailFragment).viewController.dispatch(MessageDismissedAction)
            }
            10 -> {
                (target as FinesFragment).binding?.messageView?.showMessage(s)
                (target as FinesFragment).viewController.dispatch(FinesMessageShown)
            }
            // Kinds 2 and 12 to 15 only show the message and dispatch nothing.
            12 -> (target as LegalEntityVehiclesFragment).binding?.messageView?.showMessage(s)
            13 -> (target as SelectingCorporateAccountsFragment).binding?.messageView?.showMessage(s)
            14 -> (target as SelectingOrganisationFragment).binding?.messageView?.showMessage(s)
            15 -> (target as LegendFragment).binding?.userMessage?.showMessage(s)
            else -> (target as MainFlowFragment).binding?.messageView?.showMessage(s)
        }
    }
}
