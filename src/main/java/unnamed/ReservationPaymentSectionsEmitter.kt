/*
 * Assembles the payment-parking screen's rows and emits exactly one PaymentSectionsState per
 * subscribe call. The cost comes from a CostChangeAction3 when that is the action, otherwise from
 * state. The rows follow a fixed order: a title, the vehicles section, an optional grant row, then
 * a card section with the payment type and times. If the cost was calculated without error, a cost
 * row, a payment title and account rows follow, and the emitted state reflects whether money is
 * enough and whether payment is allowed. Otherwise the card section may get a progress row, and
 * the emitted state forbids payment.
 */
package unnamed

import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.ui.PastReservationInfoTextMapper
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.ui.PastReservationNotAllowedReasonTextMapper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.galnelio.coreui.R as CoreUiR
import ru.galnelio.coreui.adapter.factories.reservation.ReservationPaymentSectionFactory
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.legalentity.FailedLimitType
import ru.galnelio.domain.entity.payment.EnoughMoneyState
import ru.galnelio.domain.entity.payment.PayType
import ru.galnelio.domain.entity.paymenttype.PaymentType
import ru.galnelio.domain.entity.reservation.Cost
import ru.galnelio.domain.entity.reservation.ReservationGrant

internal class ReservationPaymentSectionsEmitter(
    private val action: ActionBase,
    private val state: PaymentParkingState,
    private val resourceManager: ResourceManager,
    private val vrpFormatter: PlateNumberFormatter,
    private val timeManager: TimeManager,
    private val currencyProvider: CurrencyResolver,
    private val reservationPaymentSectionFactory: ReservationPaymentSectionFactory,
    private val pastReservationInfoTextMapper: PastReservationInfoTextMapper,
    private val pastReservationNotAllowedReasonTextMapper: PastReservationNotAllowedReasonTextMapper
) : EmitterSource {
    override fun subscribe(emitter: Emitter) {

        // Only this cost follows the action; the grant, sums and drivers below are still read from
        // state.cost.
        val cost = when (action) {
            is CostChangeAction3 -> action.cost
            else -> state.cost
        }

        // The order of additions is the order shown on screen.
        val items = mutableListOf<Any>()

        val title = with(resourceManager) {
            LeftRightTextAdapter(
                typeItem = "",
                leftText = getString(R.string.payment_parking_title_toolbar),
                rightText = "",
                marginBottom = getDimension(R.dimen.margin_16).toInt(),
                styleLeftText = R.style.LargeText_Primary,
                nameFontFamilyLeft = FontIds.rubik_medium
            )
        }
        items.add(title)
        items.add(state.sectionVehiclesAdapter)

        // Only the first grant is shown; a null or empty grant list adds no grant row.
        val grant = state.cost.grants?.firstOrNull()
        if (grant != null) {
            // With no vehicle the empty plate is formatted as a car.
            val vrp = state.vehicle?.vrp ?: ""
            val type = state.vehicle?.type ?: VehicleType.CAR
            val formattedVrp = vrpFormatter.formatPlate(vrp, type)
            // The pattern gives the day without a leading zero, then two-digit month, year, and
            // 24-hour time. grant.end is read as epoch milliseconds and shown in timeManager's
            // zone rather than the device's.
            val endTimeString =
                SimpleDateFormat("d.MM.yy HH:mm", Locale.getDefault())
                    .apply { timeZone = timeManager.timeZoneSource.getTimeZone() }
                    .format(Date(grant.end))
            val benefitName = grant.benefit?.name ?: ""
            val zoneNumber = state.zoneNumber

            integrateGrantInfo(
                plateNumber = formattedVrp,
                benefitName = benefitName,
                endTime = endTimeString,
                items = items,
                zoneNumber = zoneNumber
            )
        }

        // Holds the payment type, start and end times, and later either the cost row or the
        // progress row.
        val cardSection = ExpandableGroup()
        state.paymentTypeAdapter?.let { cardSection.add(it) }

        // The start-time rows appear only for postponed payment.
        if (state.paymentTypeState == PaymentType.POSTPONED) {
            cardSection.addAll(state.sectionStartTime)
        }

        cardSection.addAll(state.sectionEndTime)

        // Any stored error counts as failure, even if costCalculated is also true.
        val costFailed = state.lastError != null
        val costSuccess = state.costCalculated && !costFailed
        if (costSuccess) {
            integrateCostInfo(
                cost = cost,
                grant = grant,
                items = items,
                cardSection = cardSection
            )

            // A null list is treated as no drivers.
            val driversCostInfo = state.cost.legalEntityDriversCostInfo.orEmpty()
            // drivers whose limit failed because of the plate number
            val vrpFailedDrivers = driversCostInfo.filter {
                it.failedLimit?.failedLimitType == FailedLimitType.VRP
            }
            val paymentSection = ExpandableGroup()
            val paymentTitle = with(resourceManager) {
                // The change-account link appears only if some driver failed for a reason other
                // than the plate. For example, with 3 drivers of whom 2 failed on VRP, 3 > 2 shows
                // the link; with all 3 failed, or with no drivers, the plain title is used.
                if (driversCostInfo.isNotEmpty() && driversCostInfo.size > vrpFailedDrivers.size) {
                    LeftRightTextAdapter(
                        typeItem = "payment_account",
                        leftText = getString(CoreUiR.string.payment_screen_name_section_payment),
                        rightText = getString(CoreUiR.string.payment_screen_name_section_payment_change_payment_account),
                        marginTop = getDimension(R.dimen.margin_10).toInt(),
                        styleLeftText = R.style.Title2_Primary,
                        styleRightText = R.style.Text_Brand,
                        nameFontFamilyLeft = FontIds.rubik_semi_bold,
                        nameFontFamilyRight = FontIds.rubik_medium,
                    )
                } else {
                    LeftRightTextAdapter(
                        typeItem = "",
                        leftText = getString(CoreUiR.string.payment_screen_name_section_payment),
                        rightText = "",
                        marginTop = getDimension(R.dimen.margin_10).toInt(),
                        styleLeftText = R.style.Title2_Primary,
                        nameFontFamilyLeft = FontIds.rubik_semi_bold,
                    )
                }
            }
            items.add(paymentTitle)

            val reservation = state.pastReservationInfo
            val config = state.config
            // Parking stays allowed when there is no past reservation.
            var parkingAllowed = true
            if (reservation != null) {
                parkingAllowed = reservation.parkingAllowed
                val reservationText =
                    pastReservationInfoTextMapper.buildReservationText(
                        info = reservation,
                        timeZone = config.timezone,
                        pastReservationNotAllowedReasonTextMapper = pastReservationNotAllowedReasonTextMapper,
                    )
                // An empty text adds no reservation row.
                if (reservationText.isNotEmpty()) {
                    val reservationInfoAdapter = with(resourceManager) {
                        LeftRightTextAdapter(
                            typeItem = "",
                            leftText = reservationText,
                            rightText = "",
                            styleLeftText = R.style.Text_Primary,
                            marginBottom = getDimension(R.dimen.margin_16).toInt(),
                            nameFontFamilyLeft = FontIds.rubik_medium,
                        )
                    }
                    paymentSection.add(reservationInfoAdapter.toShadowWrapper())
                }
            }


            var enoughMoney: EnoughMoneyState
            var canPay = true
            // The pay type depends only on the balance and the refill sum.
            val payType = PayType.getPayType(
                balance = state.balance,
                refillSum = cost.refillSum,
            )
            val paymentMethodAdapter = state.payMethodWrapper
            val isPayTypeExternal = payType == PayType.EXTERNAL_METHOD || payType == PayType.PARKING_ACCOUNT_PLUS_EXTERNAL_METHOD
            // External pay types count as usable only when a payment method wrapper is present;
            // PARKING_ACCOUNT is always usable.
            val isPayTypeActualMethod = (isPayTypeExternal && paymentMethodAdapter != null) || payType == PayType.PARKING_ACCOUNT
            canPay = isPayTypeActualMethod

            // The personal account is matched by this fixed id; every other id is handled as a
            // legal-entity account.
            if (state.paymentAccountId == "personal_payment_account_id") {
                // Only PARKING_ACCOUNT counts as enough money; both external pay types count as
                // not enough.
                enoughMoney = when (payType) {
                    PayType.PARKING_ACCOUNT -> EnoughMoneyState.ENOUGH_MONEY
                    PayType.EXTERNAL_METHOD -> EnoughMoneyState.NOT_ENOUGH_MONEY
                    PayType.PARKING_ACCOUNT_PLUS_EXTERNAL_METHOD -> EnoughMoneyState.NOT_ENOUGH_MONEY
                }
                // A reservation with parking not allowed blocks payment; no reservation leaves
                // canPay unchanged.
                canPay = canPay && (reservation?.parkingAllowed ?: true)
                // When parking is not allowed, the payment rows are left out. The section is still
                // added, so the reservation text remains visible.
                if (parkingAllowed) {
                    // The cast requires state.paymentMethodAdapter to be a non-null DiffItem;
                    // otherwise it throws.
                    val paymentSections = reservationPaymentSectionFactory.buildPaymentSections(
                        method = payType,
                        fullPrice = state.cost.sum,
                        localTotalPrice = state.cost.refillSum,
                        payedValue = state.balance,
                        paymentMethodAdapterWithData = state.paymentMethodAdapter as DiffItem,
                        minAmount = config.minRefillSum
                    )
                    paymentSection.addAll(paymentSections)
                }
                items.add(paymentSection)
            } else {
                // Legal-entity accounts start as having enough money and are downgraded only by a
                // disable cause.
                enoughMoney = EnoughMoneyState.ENOUGH_MONEY
                canPay = canPay && (reservation?.parkingAllowed ?: true)
                val legalEntityAdapter = state.legalEntityAccountAdapter
                // The type check also smart-casts the adapter so its viewModel can be read.
                if (legalEntityAdapter is LegalEntityAccountViewHolder
                    && legalEntityAdapter.viewModel.disableCause.isNotEmpty()
                ) {
                    enoughMoney = EnoughMoneyState.NOT_ENOUGH_MONEY
                    canPay = false
                }
                // The adapter is added whatever its type, including when the check above failed.
                paymentSection.add(legalEntityAdapter)
                items.add(paymentSection)
            }
            emitter.emit(
                PaymentSectionsState(
                    items = items,
                    paymentEnoughMoneyState = enoughMoney,
                    isActualPaymentAllowed = canPay
                )
            )
            // Returning skips the fallback emission; integrateCostInfo has already added the card
            // section to items.
            return
        }

        // The progress row appears only while waiting on the timeout, before any result and with
        // no error.
        if (state.timeoutAwaitCost && !state.costCalculated && !costFailed) {
            integrateCostProgress(cardSection = cardSection)
        }

        // The card section is added here only on this path, so it never appears twice.
        items.add(cardSection)
        // Without a calculated cost, payment is always disallowed.
        emitter.emit(
            PaymentSectionsState(
                items = items,
                paymentEnoughMoneyState = EnoughMoneyState.NOT_ENOUGH_MONEY,
                isActualPaymentAllowed = false
            )
        )
    }

    /**
     * A null zone is dropped, so a plate with zone 7 reads "<plate>, 7" and a plate without a zone
     * reads just "<plate>".
     */
    private fun integrateGrantInfo(
        plateNumber: String,
        benefitName: String,
        endTime: String,
        zoneNumber: String?,
        items: MutableList<Any>,
    ) {
        // The grant's row (a plain row of the list's own kind): the benefit,
        // its end, and the plate with the zone.
        val grantAdapter =
            LeftRightTextAdapter(
                typeItem = "grant",
                leftText = benefitName,
                rightText = endTime,
                leftTextSecondary = listOfNotNull(plateNumber, zoneNumber).joinToString(", "),
            )
        items.add(grantAdapter)
    }

    /**
     * Adds the cost row to the card section and then the card section to items, so callers must
     * not add cardSection themselves. The grant note under the price appears only when a grant is
     * passed.
     */
    private fun integrateCostInfo(
        cost: Cost,
        grant: ReservationGrant?,
        items: MutableList<Any>,
        cardSection: ExpandableGroup,
    ) {
        val section = with(resourceManager) {
            LeftRightTextAdapter(
                typeItem = "",
                leftText = getString(CoreUiR.string.payment_screen_name_section_cost),
                rightText = PriceFormatter.formatPriceWithCurrency(cost.sum, currencyProvider),
                leftTextSecondary = grant?.let { getString(R.string.payment_parking_cost_grant) },
                marginBottom = getDimension(R.dimen.margin_16).toInt(),
                styleLeftText = R.style.Text_Primary,
                styleRightText = R.style.Title1_Primary,
                nameFontFamilyLeft = FontIds.rubik_medium,
                nameFontFamilyRight = FontIds.rubik_medium,
            )
        }

        cardSection.add(section.toShadowWrapper())

        items.add(cardSection)
    }

    /**
     * Shows a cost-calculation row with equal top and bottom margins at the default size, inside
     * the shadowed section.
     */
    private fun integrateCostProgress(
        cardSection: ExpandableGroup,
    ) {
        val margin = resourceManager.getDimension(R.dimen.default_margin).toInt()
        cardSection.add(
            CostCalcItem(
                leftText = resourceManager.getString(R.string.payment_parking_cost_calc),
                textSize = 16,
                leftTextColor = R.attr.primaryText,
                marginTop = margin,
                marginBottom = margin
            ).toShadowWrapper()
        )
    }
}

/** The row inside the list's shadowed section. */
private fun DiffItem.toShadowWrapper(): ShadowSectionAdapterWrapper = ShadowSectionAdapterWrapper(this)
