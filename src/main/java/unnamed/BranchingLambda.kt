package unnamed

import ru.garrotor.fedfeaturesettings.internal.domain.NotificationSettingsCreateUiUseCase
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.ui.fragment.SettingsNotificationScreenParams
import ru.galnelio.domain.entity.config.Config

/**
 * Builds the rows of the settings screens; [kind] picks the screen:
 * 21 - notification settings (ActionEffectLambda3 9): the loaded config becomes a stream of one
 *      NotificationSettingsLoaded with the SMS and e-mail toggles of the screen's notification
 *      (e-mail only with an account e-mail; without one, the link to the profile to add it);
 *      [first] is the screen's ids (NotificationSettingsCreateUiUseCase), [second] its params,
 *      [third] the screen that hears the toggles.
 * 22 - settings (LoadSettingsScreenState): the joined InnerData becomes SettingsLoaded with the
 *      suggestion cards that are needed (their signal hidden once the section was viewed) and the
 *      six toggles of the stored settings; [first] is the resource manager, [second] the screen
 *      that hears the toggles, [third] the one that hears the cards.
 */
class BranchingLambda(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val kind: Int,
) : (Any?) -> Any?, io.reactivex.functions.Function<Any, Any> {

    override fun apply(value: Any): Any = invoke(value)!!

    override fun invoke(value: Any?): Any? = when (kind) {
        // 3 - the e-mail change was sent (ActionEffectLambda3 3): the address of [third] (EmailParams) waits for its
        //     confirmation under the stored account ([first] its read, [second] the use case that keeps it).
        3 -> (first as ru.galnelio.domain.usecase.account.GetAccountLocalUseCase).buildUseCaseObservable().firstOrError()
            .flatMapCompletable { found ->
                val account = (found as OptionalValue<*>).get() as ru.galnelio.domain.entity.account.Account
                ((second as ru.galnelio.domain.usecase.account.SaveEmailNotConfirmedUseCase).userRepository as NotConfirmedEmailRepository)
                    .notConfirmedEmail(account.id, (third as EmailParams).email)
            }
        21 -> {
            value as Config
            val useCase = first as NotificationSettingsCreateUiUseCase
            val params = second as SettingsNotificationScreenParams
            val listener = third as SettingsScope
            val notification = params.notification
            val hasEmail = params.isHasEmail
            val resourceManager = useCase.resourceManager
            val items = mutableListOf<NotificationSettingsItem>(
                ToggleItem(useCase.smsToggleId, listener, resourceManager.getString(R.string.notification_settings_screen_via_sms), notification.isSms),
                ToggleItem(useCase.emailToggleId, listener, resourceManager.getString(R.string.notification_settings_screen_via_email), hasEmail && notification.isEmail, hasEmail),
            )
            if (!hasEmail) {
                items.add(SettingsLinkItem(useCase.profileLinkItemId, resourceManager.getString(R.string.notification_settings_screen_via_email_hint_action_text)))
            }
            Observable.just(NotificationSettingsLoaded(items, hasEmail))
        }
        // 12 - the full map's check of a point (ActionEffectLambda3 5): of the parkings' map elements around it ([value]),
        //      [first] (PinIntersector) finds the one under the point of [second] (ReservationCheck), and the map zooms a
        //      step towards it (ZoomToLevel17), as the light map's CalcMapIntersectSideEffect does; none under it changes
        //      nothing. [third] is the region the map shows.
        12 -> {
            val point = (second as ReservationCheck).mapCoordinates
            @Suppress("UNCHECKED_CAST")
            (first as PinIntersector).findIntersectedItem(value as List<MapElement?>?, WorldCoordinate(point.latitude, point.longitude))
                ?.let { ZoomToLevel17(it) } ?: MapAction.None
        }
        // 20 - the renewal's reservation (ActionEffectLambda3 8): its vehicle by plate ([first]) and its zone by
        //      number ([second]) as first stored, with the authorized city ([third]), joined into one DataLoaded2.
        20 -> {
            val reservation = value as ru.galnelio.domain.entity.reservation.Reservation
            val vehicle = (first as ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase)
                .buildUseCaseObservable(reservation.vrp).take(1)
            val zone = ((second as ru.galnelio.domain.usecase.zone.GetZoneByNumberLocalUseCase)
                .buildUseCaseObservable(reservation.zoneNumber) as Observable<*>)
                .filter { (it as OptionalValue<*>).isPresent() }.take(1)
            Observable.zip(vehicle, zone, io.reactivex.functions.BiFunction<Any, Any?, Any> { found, stored ->
                DataLoaded2(reservation, found as ru.galnelio.domain.entity.account.VehicleWithDefaultFlag,
                    (stored as OptionalValue<*>).value as ru.galnelio.domain.entity.zone.Zone, (third as CityRepository).authorizedCity)
            })
        }
        // 7 - the evacuation detail (ScreenDataSupplier 1): the cached evacuation ([value], OptionalValue<Evacuation>)
        //     with the account's vehicle of its plate (read by [second]; without one, the evacuation's own) becomes
        //     one ContentUpdateAction (ReservationStateMapper2), the plate formatted by [third], texts by [first].
        7 -> {
            val evacuation = (value as OptionalValue<*>).get() as ru.galnelio.domain.entity.evacuation.Evacuation
            (second as ru.galnelio.domain.usecase.account.GetAccountLocalUseCase).buildUseCaseObservable().take(1).map { found ->
                val account = (found as OptionalValue<*>).value as ru.galnelio.domain.entity.account.Account?
                val vehicle = account?.vehicles.orEmpty().firstOrNull { Reducer.isSameVrp(it.vrp, evacuation.vehicle.vrp) }
                    ?: ru.galnelio.domain.entity.account.Vehicle(evacuation.vehicle.type, evacuation.vehicle.vrp, null, evacuation.vehicle.model)
                ReservationStateMapper2(third as PlateNumberFormatter, evacuation, evacuation.violationDate.toDateTime().formatDateTimeDefault(),
                    evacuation.vehicleIssuingDate?.toDateTime()?.formatDateTimeDefault().orEmpty(), first as ResourceManagerImpl)(vehicle)
            }
        }
        // 8 - fines (ScreenDataSupplier 2): for each stored config, the account, the user's documents
        //      and the fines ([first], [second], [third]) joined into one DataChangeFinesAction.
        8 -> Observable.combineLatest(
            first as Observable<Any?>, second as Observable<Any?>, third as Observable<Any?>,
            io.reactivex.functions.Function3<Any?, Any?, Any?, Any> { account, documents, fines ->
                DataChangeFinesAction(fines as Fines, documents as Fines, (account as ru.galnelio.domain.entity.account.Account).vehicles)
            }
        )
        else -> {
            val data = value as InnerData
            val resourceManager = first as ResourceManager
            val toggles = second as SettingsScope
            val cards = third as SuggestionItemListener
            val settings = data.settings
            val items = mutableListOf<Any>()
            if (data.checkSuggestionNotificationsShowNeeded) {
                items.add(SuggestionToEnableItem(data.isAppSettingsSectionViewed, cards, SuggestionToEnableItem.TYPE_NOTIFICATIONS))
            }
            if (data.checkSuggestionAlarmsAndRemindersShowNeeded) {
                items.add(SuggestionToEnableItem(data.isAppSettingsSectionViewed, cards, SuggestionToEnableItem.TYPE_ALARMS))
            }
            items.add(ToggleItem("TOGGLE_TEXT_ITEM_RADAR", toggles, resourceManager.getString(R.string.settings_radar_free_places), settings.showRadar == true))
            items.add(ToggleItem("TOGGLE_TEXT_ITEM_FOR_DISABLED", toggles, resourceManager.getString(R.string.settings_for_disabled), settings.forDisabled == true))
            items.add(ToggleItem("TOGGLE_TEXT_CONGESTION", toggles, resourceManager.getString(R.string.settings_show_congestion_parking), settings.showCongestion == true))
            items.add(ToggleItem("TOGGLE_TEXT_ITEM_LEAVING_PARKING", toggles, resourceManager.getString(R.string.settings_notify_when_leaving_parking_zone), settings.notifyWhenAwayFromParkingPlace == true))
            items.add(ToggleItem("TOGGLE_TEXT_ITEM_RESERVATION_NOTIFICATION_BEFORE_15_MINUTES", toggles, resourceManager.getString(R.string.settings_notify_15_minutes_before_parking_reservation_end), settings.notifyParkingFifteenMinutes == true))
            items.add(ToggleItem("TOGGLE_TEXT_ITEM_RESERVATION_NOTIFICATION_BEFORE_END", toggles, resourceManager.getString(R.string.settings_notify_before_parking_reservation_end), settings.notifyParkingHasExpired == true))
            if (data.account.user?.notifications.orEmpty().any { it.notificationType == ru.galnelio.domain.entity.settings.NotificationType.FINE }) {
                items.add(SettingsLinkItem("ITEM_ID_NOTIFY_ABOUT_NEW_FINES", resourceManager.getString(R.string.settings_notify_about_new_fines)))
            }
            SettingsLoaded(items, data.account.hasEmail())
        }
    }
}
