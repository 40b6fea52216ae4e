/*
 * Builds content and side effects for several parking, abonement and payment screens in one class:
 * an integer kind picks the branch, and five untyped captures hold that branch's dependencies.
 * Each constructor fixes the kind and captures, and execute casts the captures back to the types
 * its branch expects, reporting through the Emitter with actions such as FinishAction,
 * SetSectionInfoOfChanges, FixParkingContentCreated or a Boolean. Kind 0 is handled by subscribe
 * on an RxJava ObservableEmitter and builds the vehicle and abonement sections. For any other
 * kind, subscribe wraps the ObservableEmitter with AnyEmitter.of and calls subscribe with that
 * Emitter. If the order of the captures does not match the casts of the chosen branch, the run
 * fails with a ClassCastException.
 */
package unnamed

import android.net.Uri
import io.reactivex.ObservableEmitter
import ru.garrotor.fixparking.completedreservation.internal.domain.factories.InfoOfChangesFactoryRedesign
import ru.garrotor.fixparking.completedreservation.internal.domain.usecases.GetInfoOfChangesTypeUseCase
import ru.galnelio.domain.entity.abonement.IntervalType
import ru.galnelio.domain.entity.abonement.StartType
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.SaveSelectedPayMethodWrapperUseCase
import ru.galnelio.error.NoNetworkConnectionException
import org.joda.time.DateTime

/**
 * All six fields are read-only values set once by a constructor, so every run of an instance uses
 * the same dependencies.
 */
class ScreenStateEmitter : ActionSubscriber, EmitterSource {

    // Selects which branch of run() is executed; the captures are read according to it.
    @JvmField
    val stateKind: Int

    /**
     * The role of each capture changes with the kind; for example, thirdCapture is a
     * ResourceManager for kinds 0, 1, 3 and 4, the save use case for kind 2, and a Boolean in the
     * fallback branch.
     */
    @JvmField
    val firstCapture: Any?

    @JvmField
    val secondCapture: Any?

    @JvmField
    val thirdCapture: Any?

    @JvmField
    val fourthCapture: Any?

    @JvmField
    val fifthCapture: Any?

    constructor(
        state: PaymentAbonementState,
        resourceManager: ResourceManager,
        currencyProvider: CurrencyProvider,
        vrpFormatter: VrpFormatter,
        paymentAbonementOutput: PaymentParkingOutput
    ) {
        // Kind 1 stores its arguments out of parameter order: the output goes to secondCapture,
        // the formatter to fourthCapture and the currency provider to fifthCapture, which is the
        // order branch 1 of execute casts them in.
        stateKind = 1
        firstCapture = state
        thirdCapture = resourceManager
        fifthCapture = currencyProvider
        fourthCapture = vrpFormatter
        secondCapture = paymentAbonementOutput
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        stateKind: Int
    ) {
        // Captures are stored by position; kinds 0, 2, 4 and every value that falls to the else
        // branch can only be built here, so the caller must pass them in exactly the order that
        // kind's branch casts.
        this.stateKind = stateKind
        firstCapture = first
        secondCapture = second
        thirdCapture = third
        fourthCapture = fourth
        fifthCapture = fifth
    }

    internal constructor(
        getInfoOfChangesTypeUseCase: GetInfoOfChangesTypeUseCase,
        state: CompletedReservationState,
        timeManager: TimeManager,
        infoOfChangesFactory: InfoOfChangesFactoryRedesign,
        resourceManager: ResourceManager
    ) {
        // Like the kind 1 constructor, this one places the arguments to match branch 3: resource
        // manager third, time manager fourth, factory fifth.
        stateKind = 3
        firstCapture = getInfoOfChangesTypeUseCase
        secondCapture = state
        fourthCapture = timeManager
        fifthCapture = infoOfChangesFactory
        thirdCapture = resourceManager
    }

    /**
     * Every branch except 2 emits before returning; branch 2 reports only from inside the save
     * subscription's callbacks, so nothing is emitted until that stream succeeds or fails.
     */
    override fun execute(emitter: Emitter) {
        when (stateKind) {
            1 -> {
                val state = firstCapture as PaymentAbonementState
                val resourceManager = thirdCapture as ResourceManager
                val currencyProvider = fifthCapture as CurrencyProvider
                val vrpFormatter = fourthCapture as VrpFormatter
                val paymentAbonementOutput = secondCapture as PaymentParkingOutput
                val cost = state.cost
                // With no cost, only an ErrorAction is emitted and no payment is opened;
                // FinishAction still follows at the end of the branch.
                if (cost != null) {
                    val price = cost.price
                    val abonement = state.abonement
                    // For a WORKING_DAYS abonement with, say, 5 working days, the text is the "on
                    // n day" string for the start date and 5, then a space and the plural form for
                    // 5. A WORKING_DAYS abonement with 0 days, any other interval type, or no
                    // abonement at all uses the plain from–to string, whose end argument is null
                    // when the abonement is null.
                    val dateInterval = if (abonement != null &&
                        abonement.intervalType == IntervalType.WORKING_DAYS &&
                        abonement.workingDays != 0
                    ) {
                        val workingDays = abonement.workingDays
                        StringBuilder().append(
                            resourceManager.getString(
                                StringIds.date_from_to_on_n_day,
                                state.actualStartTime.formatEuDate(),
                                workingDays
                            ),
                            " ",
                            resourceManager.getQuantityString(
                                PluralsRes.worked_day_plurals_abonement,
                                workingDays
                            )
                        ).toString()
                    } else {
                        resourceManager.getString(
                            StringIds.date_from_to,
                            state.actualStartTime.formatEuDate(),
                            abonement?.getDateEnd(state.actualStartTime)?.formatEuDate()
                        )
                    }

                    // Every text value is percent-encoded with Uri.encode; logoId is a resource id
                    // turned into text and is not encoded.
                    val params = HashMap<String, String>()

                    params["header"] = Uri.encode(resourceManager.getString(StringIds.payment_abonement_title_success))
                    params["subheader"] = Uri.encode(MoneyFormatter.format(price, currencyProvider))
                    // No vehicle, or any type without its own icon, falls back to the car icon.
                    params["logoId"] = when (state.vehicle?.type ?: VehicleType.UNKNOWN) {
                        VehicleType.TRUCK -> IconRes.ic_truck_circle
                        VehicleType.BUS -> IconRes.ic_bus_circle
                        VehicleType.MOTORCYCLE -> IconRes.ic_motorcycle_circle
                        else -> IconRes.ic_car_circle
                    }.toString()
                    // With no vehicle, an empty plate is formatted as UNKNOWN type.
                    params["vrp"] = Uri.encode(
                        vrpFormatter.getFormattedVrp(
                            state.vehicle?.vrp ?: "",
                            state.vehicle?.type ?: VehicleType.UNKNOWN
                        )
                    )
                    params["vehicleType"] = Uri.encode(state.vehicle?.type?.name)
                    // A missing vehicle or colour is sent as "0".
                    params["vehicleColor"] = Uri.encode((state.vehicle?.color ?: 0).toString())
                    // Android's Uri.encode returns null for null input, so with no vehicle the
                    // label is stored as an empty string.
                    params["label"] = Uri.encode(state.vehicle?.getVehicleDisplayName(resourceManager)) ?: ""
                    params["isDefaultVehicle"] = Uri.encode(state.isDefaultVehicle.toString())
                    // The same fallback applies to the description when there is no abonement
                    // name.
                    params["description"] = Uri.encode(state.abonement?.name) ?: ""
                    params["dateInterval"] = Uri.encode(dateInterval)

                    // Requires both a vehicle and an abonement: with either missing, the non-null
                    // assertions throw NullPointerException before FinishAction is emitted.
                    paymentAbonementOutput.openPayment(
                        state.actualStartTime,
                        state.vehicle!!.vrp.toString(),
                        state.vehicle.vrpFormat,
                        price,
                        state.abonement!!.id,
                        state.abonement.name,
                        params
                    )
                } else {
                    emitter.emit(ErrorAction(Throwable("price is null")))
                }

                // Emitted after either openPayment or the ErrorAction, so the screen finishes in
                // both cases.
                emitter.emit(FinishAction)
            }
            2 -> {
                val action = firstCapture as AdapterAction
                val state = secondCapture as PaymentMethodsState
                val saveSelectedPayMethodWrapperUseCase = thirdCapture as SaveSelectedPayMethodWrapperUseCase
                val uiScheduler = fourthCapture as io.reactivex.Scheduler
                val paymentMethodsOutput = fifthCapture as PaymentMethodsOutput
                // Branch 2 assumes the action is a ClickItemAction; clicks on items other than
                // a payment method row do nothing and leave the emitter open.
                val item = (action as ClickItemAction).item
                // If no wrapper has the clicked row's id, first throws NoSuchElementException.
                if (item is PaymentMethodViewModel) {
                    // The row carries its method's id (TripleBoundFunction 15 leaves some methods
                    // out of the rows, so a row's position is not the wrapper's).
                    val payMethodWrapper = state.payMethodWrappers.first { it.id == item.id }

                    // A state without a pay-methods set saves the choice under
                    // PayMethodsReservation.
                    val payMethodsParams = PayMethodsParams(
                        payMethodWrapper.id,
                        state.payMethodsSet ?: PayMethodsSet.PayMethodsReservation
                    )

                    // The choice is saved first; only on success is the method passed to the
                    // output and the emitter completed. On failure the error goes to onError and
                    // selectPayMethod is not called.
                    saveSelectedPayMethodWrapperUseCase(payMethodsParams)
                        .applyIoOnUi(uiScheduler)
                        .subscribe(
                            {
                                paymentMethodsOutput.selectPayMethod(payMethodWrapper)
                                emitter.onComplete()
                            },
                            { emitter.onError(it) }
                        )
                }
            }
            3 -> {
                val getInfoOfChangesTypeUseCase = firstCapture as GetInfoOfChangesTypeUseCase
                val state = secondCapture as CompletedReservationState
                val timeManager = fourthCapture as TimeManager
                val infoOfChangesFactory = fifthCapture as InfoOfChangesFactoryRedesign
                val resourceManager = thirdCapture as ResourceManager

                // Branch 3 requires a loaded reservation; a null one throws NullPointerException
                // here.
                val reservation = state.reservation!!

                // Today is the city's day (the config's timezone); without a config forId(null) is the device zone.
                val zone = ZoneIds.forId(state.config?.timezone)
                // Calendar days are compared in one zone, not elapsed hours. A reservation
                // starting at 23:30 and a current time of 00:10 the next day, both in that zone,
                // give false.
                val isToday = DateTime(reservation.start, zone).toLocalDate() == DateTime(timeManager.currentTimeMillis(), zone).toLocalDate()

                val infoType = getInfoOfChangesTypeUseCase(
                    state.stateType,
                    state.legalEntityDriver,
                    isToday
                )

                // The factory gets the timezone as text, and a missing config gives an empty
                // string through orEmpty; the zone above is built from a nullable value instead.
                val regionalTimeZone = state.config?.timezone.orEmpty()
                val shortAndLongText = infoOfChangesFactory.create(
                    reservation,
                    regionalTimeZone,
                    infoType,
                    state.newCost,
                    state.newZone,
                    state.newVehicle,
                    state.legalEntityDriver
                )

                // A row exists only when the short text is non-empty; the right-hand text can
                // still be empty.
                val item = if (shortAndLongText.first.isNotEmpty()) {
                    ShadowSectionAdapterWrapper(
                        LeftRightTextAdapter(
                            typeItem = "",
                            leftText = shortAndLongText.first,
                            rightText = shortAndLongText.second,
                            nameFontFamilyLeft = FontIds.rubik_medium,
                            nameFontFamilyRight = FontIds.rubik_semi_bold,
                            marginTop = resourceManager.getDimension(DimenRes.default_margin).toInt(),
                            styleLeftText = StyleIds.Text_Primary,
                            styleRightText = StyleIds.ButtonAction_Tertiary
                        )
                    )
                } else {
                    null
                }

                // Emitted in both cases, with null when there is no short text.
                emitter.emit(SetSectionInfoOfChanges(item))
            }
            4 -> {
                val state = firstCapture as FixParkingState
                val timeManager = secondCapture as TimeManager
                val resourceManager = thirdCapture as ResourceManager
                val vrpFormatter = fourthCapture as VrpFormatter
                val currencyProvider = fifthCapture as CurrencyProvider

                // The result is the optional header followed by one item per reservation, in the
                // state's order.
                val items = ArrayList<DiffItem>()

                state.headerItem?.let(items::add)

                // The non-null assertion on config runs inside the loop, so an absent config
                // throws only when there is at least one reservation.
                for (reservation in state.reservations) {
                    val isToday = reservation.start.dateTimeInZone(state.config!!.timezone).isSameAsNow(timeManager)

                    val start: String
                    val end: String
                    // Reservations that start today in the config's zone show times only; others
                    // show the short date-time for both start and end.
                    if (isToday) {
                        start = reservation.start.dateTimeInZone(state.config.timezone).formatTime()
                        end = reservation.end.dateTimeInZone(state.config.timezone).formatTime()
                    } else {
                        start = reservation.start.dateTimeInZone(state.config.timezone).formatDateTimeShort()
                        end = reservation.end.dateTimeInZone(state.config.timezone).formatDateTimeShort()
                    }

                    val title = resourceManager.getString(
                        ResourceKeysCompleted.fixparking_fixparking_duration_with_zone,
                        start,
                        end,
                        reservation.zoneNumber
                    )

                    val account = state.account
                    // True only when the first vehicle with a matching plate is the account's
                    // first vehicle. With vehicles [A, B] and a reservation on B, indexOfFirst
                    // gives 1 and the flag is false; with no match it gives -1, which is also
                    // false.
                    val isSameVehicle = if (account != null) {
                        account.vehicles.indexOfFirst { Reducer.isSameVrp(it.vrp, reservation.vrp) } == 0
                    } else {
                        false
                    }
                    val vehicle = if (account != null) {
                        // This lookup does not depend on position, so a reservation on B still
                        // gets B's display name; with no match or no account, the label is empty.
                        account.vehicles.firstOrNull { Reducer.isSameVrp(it.vrp, reservation.vrp) }
                    } else {
                        null
                    }
                    val label = vehicle?.getVehicleDisplayName(resourceManager) ?: ""
                    // The reservation's plate is normalized before formatting, and its vehicle
                    // type is parsed from the stored string.
                    val vrp = vrpFormatter.getFormattedVrp(
                        VrpNormalizer.normalize(reservation.vrp),
                        VehicleType.fromString(reservation.vehicleType)
                    )
                    // The amount is shown as a charge by prefixing a minus sign to the formatted
                    // sum.
                    val sum = "-${MoneyFormatter.format(reservation.sum, currencyProvider)}"
                    val fullName = reservation.legalEntityDriverInfo?.legalEntity?.fullName.orEmpty()
                    // Reservations that can no longer be updated get the "fixed" label; updatable
                    // ones get an empty string.
                    val reservationState = if (reservation.isUpdatable.not()) {
                        resourceManager.getString(ResourceKeysCompleted.fixparking_fixparking_fixed)
                    } else {
                        ""
                    }

                    items.add(
                        CompletedReservationItem(
                            title,
                            label,
                            vrp,
                            sum,
                            fullName,
                            reservationState,
                            isSameVehicle,
                            resourceManager,
                            reservation.id
                        )
                    )
                }

                emitter.emit(FixParkingContentCreated(items))
            }
            else -> {
                // The fallback branch emits a Boolean. It reads the captures as the error, the
                // city interactor, the auth flag, the cached city and the requested city id.
                val throwable = firstCapture as Throwable
                val cityInteractor = secondCapture as CityInteractor
                val isAuthDataInProfile = thirdCapture as Boolean
                val city = fourthCapture as City?
                val cityId = fifthCapture as String
                // A no-network error while the network is still unavailable is a special case.
                // With auth data in the profile and a cached city that has the requested id and is
                // enabled, true is emitted. Any other case of that error goes to onError with the
                // original throwable.
                if (throwable is NoNetworkConnectionException && !cityInteractor.checkNetworkAvailableUseCase.isNetworkAvailable) {
                    if (isAuthDataInProfile &&
                        city != null &&
                        city.cityId == cityId &&
                        city.enabled
                    ) {
                        emitter.emit(true)
                    } else {
                        emitter.onError(throwable)
                    }
                } else {
                    // Any other throwable, or a no-network error once the network is reported as
                    // available again, gives false.
                    emitter.emit(false)
                }
            }
        }
    }

    /**
     * subscribe ignores stateKind and always reads the captures as the GetAuthorizedCityUseCase,
     * ActionInput (the loaded vehicle and abonement), ResourceManager, VrpFormatter and CurrencyProvider set, so it
     * only works for an instance built through the generic constructor with captures in that
     * order.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // Kinds other than 0 have their bodies in execute, reached through the emitter source chain.
        @Suppress("UNCHECKED_CAST")
        if (stateKind != 0) return subscribe(AnyEmitter.of(emitter as ObservableEmitter<Any?>) as Emitter)
        // Only kind 0 reaches this point, and its captures are read in this order.
        val getAuthorizedCityUseCase = firstCapture as GetAuthorizedCityUseCase
        val action = secondCapture as ActionInput
        val resourceManager = thirdCapture as ResourceManager
        val vrpFormatter = fourthCapture as VrpFormatter
        val currencyProvider = fifthCapture as CurrencyProvider

        val items = ArrayList<Any>()
        // The colour of a vehicle without its own comes from the authorized city's account features
        // and is passed to the vehicle item.
        val accountColor = getAuthorizedCityUseCase.getAuthorizedCity().features.account.getFirstVehicleColor()
        // Kind 0 needs a VrpAndAbonementLoaded action; any other ActionInput throws
        // ClassCastException.
        val sectionsAction = action as VrpAndAbonementLoaded
        val vehicle = sectionsAction.vehicle
        // Without a vehicle, the whole transport section, header included, is left out.
        val vehicleItems: List<DiffItem> = if (vehicle == null) {
            emptyList()
        } else {
            listOf(
                LeftRightTextAdapter(
                    typeItem = "",
                    leftText = resourceManager.getString(StringIds.transport),
                    rightText = "",
                    nameFontFamilyLeft = FontIds.rubik_semi_bold,
                    marginTop = resourceManager.getDimension(DimenRes.margin_24).toInt(),
                    styleLeftText = StyleIds.Title2_Primary
                ),
                VehicleRedesignAdapterItem(
                    vehicle = vehicle,
                    isDefaultVehicle = sectionsAction.isDefaultVehicle,
                    plateNumberFormatter = vrpFormatter,
                    resourceManager = resourceManager,
                    isNps = false,
                    cardOffListMargin = Margins(16, 8, 16),
                    color = accountColor
                )
            )
        }

        val abonement = sectionsAction.abonement
        val abonementHeader = LeftRightTextAdapter(
            typeItem = "",
            leftText = resourceManager.getString(StringIds.abonement),
            rightText = "",
            nameFontFamilyLeft = FontIds.rubik_semi_bold,
            marginTop = resourceManager.getDimension(DimenRes.margin_24).toInt(),
            marginBottom = resourceManager.getDimension(DimenRes.margin_8).toInt(),
            styleLeftText = StyleIds.Title2_Primary
        )
        // Only YESTERDAY_ONLY abonements get a date text; every other start type leaves it null.
        val dateInterval = if (abonement.startType == StartType.YESTERDAY_ONLY) {
            // The start is taken from the device clock minus one day, not from a TimeManager.
            val startTime = org.joda.time.DateTime.now().minusDays(1).toDate()
            // A DURATION abonement shows a from–to range ending at getDateEnd of that start.
            // Otherwise a non-zero working-day count gives the "on n day" text with its plural,
            // and zero gives null.
            if (abonement.intervalType == IntervalType.DURATION) {
                val endTime = abonement.getDateEnd(startTime)
                resourceManager.getString(
                    StringIds.date_from_to,
                    startTime.formatEuDate(),
                    endTime.formatEuDate()
                )
            } else if (abonement.workingDays != 0) {
                val workingDays = abonement.workingDays
                StringBuilder().append(
                    resourceManager.getString(
                        StringIds.date_from_to_on_n_day,
                        startTime.formatEuDate(),
                        workingDays
                    ),
                    " ",
                    resourceManager.getQuantityString(
                        PluralsRes.worked_day_plurals_abonement,
                        workingDays
                    )
                ).toString()
            } else {
                null
            }
        } else {
            null
        }
        // Exactly one of zone and zones is set. With zones 1 and 2 the description goes to zone;
        // with zones 1, 2 and 3 it goes to zones, and zone is null.
        val zone = if (abonement.zones.size > 2) {
            null
        } else {
            ZoneNameFormatter.describeZoneNames(abonement.zones.map { it.number }, resourceManager)
        }
        val zones = if (abonement.zones.size > 2) {
            ZoneNameFormatter.describeZoneNames(abonement.zones.map { it.number }, resourceManager)
        } else {
            null
        }
        // The abonement section is always present: a header followed by one abonement item.
        val abonementItems = listOf(
            abonementHeader,
            SectionAbonementItem(
                abonement.id,
                abonement.name,
                abonement.price,
                false,
                dateInterval,
                true,
                currencyProvider,
                zone,
                zones
            )
        )

        // Vehicle items come first, then the abonement items.
        items.addAll(vehicleItems)
        items.addAll(abonementItems)
        // The sections are sent as a single onNext and the emitter is not completed here.
        emitter.onNext(SectionsVehicleAndAbonementChangeAction(items))
    }
}
