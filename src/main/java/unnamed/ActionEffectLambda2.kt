package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import io.reactivex.Completable
import io.reactivex.Observable
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ru.galnelio.coreui.helper.SearchHelper
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.grant.Grant
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.zone.ZoneType
import ru.galnelio.domain.usecase.analytics.AnalyticsComPaymentConfirmEnterTicketUseCase
import ru.galnelio.domain.usecase.comparking.GetCostComParkingUseCase
import ru.galnelio.domain.usecase.parking.GetGatedParkingCostUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationLocalByIdUseCase
import ru.galnelio.domain.usecase.search.SearchUseCase
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase
import ru.garrotor.featuresearch.internal.presentation.ui.SearchItemUiCreator
import ru.garrotor.fixparking.selectingzones.internal.domain.usecase.SearchParkingUseCase as ZoneSearchUseCase
import ru.garrotor.fixparking.selectingzones.internal.domain.usecase.SortSearchItemsByDistanceUseCase as ZoneSortUseCase

/**
 * Effects of five captured dependencies sharing one class; [kind] selects the one that runs. As an
 * effect it takes (state, action) and answers an observable of actions.
 */
class ActionEffectLambda2(
    private val capture1: Any?,
    private val capture2: Any?,
    private val capture3: Any?,
    private val capture4: Any?,
    private val capture5: Any?,
    private val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /** The zone selection's search (SearchParkingBindActionSource) passes no kind: it is kind 11. */
    constructor(
        capture1: Any?,
        capture2: Any?,
        capture3: Any?,
        capture4: Any?,
        capture5: Any?,
    ) : this(capture1, capture2, capture3, capture4, capture5, 11)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // The search screen's typed query (SearchBindActionSource, on SearchQuery3): the parkings,
        // parkomats and terminals found for it, of the object type the screen shows, titled and
        // sorted by the distance from the user (CityActionLambda 1); then MultiFunction1 1: more than
        // three found are the screen's rows (MapSearchResult), three or fewer a MapSearchQuery that
        // starts the POI search, which merges its POIs in (ActionEffectLambda3 1).
        0 -> {
            val state = p1 as SearchState
            val searchString = (p2 as SearchQuery3).searchString
            val toSortedItems = CityActionLambda(1, capture3, MapSearchQuery(null, searchString, state.userLocation), capture1, capture4)
            val toResult = MultiFunction1(capture5 as SearchItemUiCreator, 3, QuerySearchAction(searchString, state.userLocation), 1)
            ((capture2 as SearchUseCase).buildUseCaseObservable(SearchParams(searchString, state.type)) as Observable<*>)
                .map<Any> { toSortedItems(it) as Any }
                .map<Any> { toResult(it) as Any }
        }

        // The grant payment's success (GrantsLoadFunction's pay mode, with the grant paid for and
        // the account): the success screen's params, built as the abonement payment's are
        // (AbonementPaymentHandler): the option's cost, the vehicle, the zones and the grant's term.
        1 -> {
            val grant = p1 as Grant
            val account = p2 as Account
            val resourceManager = capture2 as ResourceManager
            val state = capture3 as GrantPayState
            val vehicleType = state.vehicle?.type ?: VehicleType.UNKNOWN
            val zones = grant.zoneNumbers.orEmpty()
            val zonesText = ZoneNameFormatter.describeZoneNames(zones, resourceManager)
            val term = resourceManager.getFormattedString(
                ServiceStrings.date_from_to, DateFormatter.format(grant.start), DateFormatter.format(grant.end)
            )
            SuccessfulParams(
                header = resourceManager.getString(ServiceStrings.payment_abonement_title_success),
                subheader = PriceFormatter.formatPriceSuffix(state.expandOption?.cost ?: 0, capture4 as CurrencyResolver),
                logoId = when (vehicleType) {
                    VehicleType.TRUCK -> IconRes.ic_truck_circle
                    VehicleType.BUS -> IconRes.ic_bus_circle
                    VehicleType.MOTORCYCLE -> IconRes.ic_motorcycle_circle
                    else -> IconRes.ic_car_circle
                },
                vrp = (capture5 as PlateNumberFormatter).formatPlate(grant.vrp, vehicleType),
                label = state.vehicle?.getVehicleDisplayName(resourceManager).orEmpty(),
                zoneNumber = if (zones.size <= 2) zonesText else "",
                allZone = if (zones.size > 2) zonesText else "",
                isDefaultVehicle = VrpNormalizer.isSameVrp(grant.vrp, account.vehicles?.firstOrNull()?.vrp),
                isPaid = false,
                description = listOfNotNull(grant.benefitName, term).joinToString("\n\n"),
                vehicleType = vehicleType,
                vehicleColor = state.vehicle?.color
                    ?: (capture1 as GetAuthorizedCityUseCase).getAuthorizedCity().features.account.getFirstVehicleColor(),
            )
        }

        // The selected reservation, read from local storage each time it changes, with the vehicle
        // it is for and the authorized city; a reservation that has already ended is reported to
        // the output as finished instead.
        7 -> {
            val state = p1 as SelectReservationState
            val cityId = (capture1 as GetAuthorizedCityUseCase).getAuthorizedCity().cityId
            val output = capture2 as SelectReservationOutput
            val timeManager = capture4 as TimeManager
            val vehicles = capture5 as GetVehicleWithDefaultFlagByVrpLocalUseCase
            ((capture3 as GetReservationLocalByIdUseCase).getReservationLocalById(state.reservationId) as Observable<*>)
                .filter { (it as OptionalValue<*>).hasValue() }
                .map<Reservation> { (it as OptionalValue<*>).value as Reservation }
                .switchMap<Any> { reservation: Reservation ->
                    if (timeManager.after(reservation.end)) {
                        output.onReservationFinished()
                        Observable.empty()
                    } else {
                        vehicles.buildUseCaseObservable(reservation.vrp)
                            .take(1)
                            .map<Any> { ReservationDataLoaded(reservation, it, cityId) }
                    }
                }
        }

        // The gated parking screen's cost section: who pays (the personal account with its
        // balance, red lack when it does not cover the cost, or the chosen legal entity driver
        // with name and phone) under a "payment" header whose right text changes the payer. No
        // cost yet gives an empty section.
        8 -> Observable.fromCallable<Any> {
            val state = p1 as ActionMarker2
            val resourceManager = capture1 as ResourceManager
            val currencyProvider = capture2 as CurrencyProvider
            val changePaymentClickListener = capture4 as? View.OnClickListener
            val items = mutableListOf<Any>()
            val cost = state.cost
            val account = state.account
            if (cost != null && account != null) {
                val accountId = state.paymentAccountId
                val driverInfo = account.legalEntityDriversInfo?.firstOrNull { it.legalEntityDriverId == accountId }
                val margin = resourceManager.getDimension(R.dimen.default_margin).toInt()
                val hasDrivers = !account.legalEntityDriversInfo.isNullOrEmpty()
                items.add(
                    LeftRightTextAdapter(
                        typeItem = "payment_account",
                        leftText = resourceManager.getString(GatedParkingStrings.paymentgatedparking_paymentgatedparking_payment),
                        rightText = if (hasDrivers) resourceManager.getString(GatedParkingStrings.paymentgatedparking_paymentgatedparking_changed_payment) else "",
                        textSize = 16,
                        textSizeRight = 16,
                        nameFontFamilyLeft = FontIds.rubik_semi_bold,
                        nameFontFamilyRight = FontIds.rubik_semi_bold,
                        marginTop = resourceManager.getDimension(R.dimen.margin_6).toInt(),
                        styleLeftText = StyleIds.Title2_Primary,
                        clickListener = if (hasDrivers) changePaymentClickListener else null,
                    )
                )
                if (driverInfo == null) {
                    // A balance equal to the cost is enough; otherwise the lacking sum is added in red.
                    val balanceText = resourceManager.getString(
                        GatedParkingStrings.paymentgatedparking_paymentgatedparking_balance,
                        PriceFormatter.formatPriceWithCurrency(account.balance, currencyProvider),
                    )
                    val balance = SpannableStringBuilder(balanceText)
                    if (cost.sum > account.balance) {
                        balance.append(
                            resourceManager.getString(
                                GatedParkingStrings.paymentgatedparking_paymentgatedparking_balance_lack,
                                PriceFormatter.formatPriceWithCurrency(cost.sum - account.balance, currencyProvider),
                            )
                        )
                        balance.setSpan(
                            ForegroundColorSpan(resourceManager.getAttrColor(AttrIds.red)),
                            balanceText.length, balance.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    items.add(ShadowSectionAdapterWrapper(TextAdapterItem(
                        resourceManager.getString(GatedParkingStrings.paymentgatedparking_paymentgatedparking_with_account), 1,
                        margin, margin, resourceManager.getDimension(R.dimen.margin_12).toInt(), resourceManager.getDimension(R.dimen.margin_8).toInt(),
                        textColorAttr = AttrIds.primaryText, fontRes = FontIds.rubik_medium, textSizeSp = 14,
                    )))
                    items.add(ShadowSectionAdapterWrapper(TextAdapterItem(
                        balance, 2,
                        margin, margin, resourceManager.getDimension(R.dimen.margin_8).toInt(), resourceManager.getDimension(R.dimen.margin_12).toInt(),
                        textColorAttr = AttrIds.secondaryText, fontRes = FontIds.rubik_medium, textSizeSp = 14,
                    )))
                } else {
                    // A driver who may not park here is shown in the tertiary text colour.
                    val allowed = cost.legalEntityDriversCostInfo
                        ?.firstOrNull { it.legalEntityDriverInfo?.legalEntityDriverId == accountId }
                        ?.parkingAllowed ?: true
                    items.add(ShadowSectionAdapterWrapper(TextAdapterItem(
                        driverInfo.legalEntity?.fullName ?: "", 1,
                        margin, margin, resourceManager.getDimension(R.dimen.margin_12).toInt(), resourceManager.getDimension(R.dimen.margin_8).toInt(),
                        textColorAttr = if (allowed) AttrIds.primaryText else AttrIds.tertiaryText,
                        fontRes = FontIds.rubik_medium, textSizeSp = 14,
                    )))
                    driverInfo.legalEntity?.phone?.let { phone ->
                        items.add(ShadowSectionAdapterWrapper(TextAdapterItem(
                            phone, 2,
                            margin, margin, resourceManager.getDimension(R.dimen.margin_8).toInt(), 0,
                            textColorAttr = if (allowed) AttrIds.secondaryText else AttrIds.tertiaryText, fontRes = FontIds.rubik_medium, textSizeSp = 14,
                        )))
                    }
                }
            }
            SectionCostSetAction2(items)
        }

        // The refill screen pays by the chosen method: the method is saved as the selected one (a
        // failed save does not stop the payment), then, on the UI scheduler, the refill output gets
        // the amount, the balance and the params of the payment: the subheader (city and sum) that
        // RefillPayParamsBuilder puts in the return URL of a paid refill. With no method chosen
        // nothing is paid.
        9 -> {
            val state = p1 as RefillState
            val resourceManager = capture1 as ResourceManager
            val currencyProvider = capture2 as CurrencyProvider
            val saveSelectedPaymentMethodUseCase = capture3 as SaveSelectedPaymentMethodUseCase
            val uiScheduler = capture4 as Scheduler
            val refillOutput = capture5 as PaymentMethodScope
            val payMethod = state.payMethodWrapper
            if (payMethod == null) {
                Observable.empty<Any>()
            } else {
                val subheader = resourceManager.getString(RefillStringRes.refill_fragment_subtitle_toolbar, state.cityName) +
                    ", " + PriceFormatter.formatPriceSuffix(state.amount, currencyProvider)
                val extras = HashMap<Any?, Any?>().apply {
                    this["subheader"] = subheader
                }
                saveSelectedPaymentMethodUseCase.savePayMethod(payMethod)
                    .onErrorComplete()
                    .observeOn(uiScheduler)
                    .andThen(Completable.fromAction { refillOutput.payByPaymentMethod(state.amount, state.account.balance, extras) })
                    .toObservable<Any>()
            }
        }

        // The enter-ticket screen's cost (GetCostBindActionSource, on CostParamsBuilt): a barrier
        // (CLOSED) zone is a commercial parking, whose cost is asked by parking and ticket, then
        // ComParkingPaymentStepMapper opens its payment through the flow's com-parking mediator (or,
        // with nothing to pay, the success screen); any other zone asks the gated
        // parking cost by the ticket's card number, answered by TicketCostLambda (zero sum: a
        // message, else the ticket goes to the gated parking payment). Failures reach the error mapper.
        10 -> {
            val state = (p2 as CostParamsBuilt).state
            if (state.zoneType == ZoneType.CLOSED) {
                val ticketInfo = TicketInfo(state.ticket, state.zoneNumber, state.parkingName, state.zoneType, state.parkingId)
                val step = ComParkingPaymentStepMapper(
                    capture4 as ResourceManagerImpl, capture3 as TicketScope, ticketInfo, state, capture5 as AnalyticsComPaymentConfirmEnterTicketUseCase
                )
                (capture2 as GetCostComParkingUseCase).getObservable(CostParams(state.parkingId, state.ticket))
                    .map<Any> { step(it) as Any }
                    .toObservable()
            } else {
                val ticketInfo = TicketInfo(state.ticket, state.zoneNumber, state.parkingName, state.zoneType, state.parkingId)
                ((capture1 as GetGatedParkingCostUseCase).buildUseCase(GatedParkingCostParams().also { it.parkingId = state.ticket }) as Observable<Any>)
                    .map<Any> { TicketCostLambda(capture4, capture3, ticketInfo, state).invoke(it) as Any }
            }
        }

        // The zone selection's search (SearchParkingBindActionSource, on SelectionChangedAction): the
        // parkings whose name or zone number holds the typed number (or whose address holds it), as
        // the zone rows (ZoneSearchResultsMapper: titled, highlighted, sorted by
        // the distance from the user), answered as ZonesFound of SearchItem2 rows (SwitchLambda2 2).
        11 -> {
            val state = p1 as SelectionState
            val zoneNumber = (p2 as SelectionChangedAction).zoneNumber
            val search = (capture2 as ZoneSearchUseCase).searchParkingUseBothParamsUseCase
            val toRows = ZoneSearchResultsMapper(
                capture4 as ZoneSortUseCase, state, capture3 as SearchHelper, capture1 as ResourceManagerImpl, SearchQuery4(zoneNumber)
            )
            (search.buildUseCaseObservable(SearchParkingsParams(zoneNumber, null)) as Observable<*>)
                .map<Any> { toRows(it) as Any }
                .map<Any> { SwitchLambda2(capture5, 2).invoke(it) as Any }
        }

        else -> throw IllegalArgumentException("ActionEffectLambda2: unknown kind $kind")
    }
}
