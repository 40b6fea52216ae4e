/*
 * Builds the list items for one of four payment screens and hands a single resulting action to the
 * emitter when subscribed. Each constructor stores its own inputs in the shared untyped slots
 * first, second, third and fourth and records which screen it serves in kind. subscribe switches
 * on kind and casts the slots back to the types that branch expects. Three branches only build
 * items and state flags for the view. The refill branch instead formats a balance and subheader,
 * asks the coordinator's router to open the success screen, and then emits a done action.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import ru.garrotor.corelegalentity.internal.ui.viewmodel.CostToLegalEntityAccountViewModelMapper
import ru.garrotor.fedfeaturerefill.refillsuccessful.internal.presentation.view.RefillSuccessfulScreen
import ru.galnelio.coreui.adapter.factories.reservation.ReservationPaymentSectionFactory
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.legalentity.LimitSet
import ru.galnelio.domain.entity.payment.EnoughMoneyState
import ru.galnelio.domain.entity.payment.PayType
import ru.galnelio.domain.entity.payment.PaymentState
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.paymentmethods.IsBenefitPaymentAvailableFromInternalAccountUseCase
import android.view.View
import unnamed.PriceFormatter.formatPriceSuffix
import unnamed.PriceFormatter.formatPriceWithCurrency

// What the fields hold depends on [kind], which is set by the constructor used.
internal class PaymentScreenEmitter : EmitterSource {

    /**
     * Selects the branch in subscribe. It is 0 for grant payment, 1 for the parking payment
     * section, 2 for a finished refill and 3 for reservation renewal, and any other value also
     * reaches the renewal branch. Each constructor assigns it once, so an instance always builds
     * the same kind of screen.
     */
    private val kind: Int
    /**
     * Holds the screen state for kinds 0, 1 and 3 and the action for kind 2. subscribe casts it
     * back without checking, so a slot whose contents do not match kind fails with
     * ClassCastException at subscription time.
     */
    private val first: Any
    private val resourceManager: ResourceManager
    /**
     * Holds the authorized-city use case for kinds 0 and 3, the legal-entity cost mapper for kind
     * 1 and the refill state for kind 2.
     */
    private val second: Any
    private val currencyProvider: CurrencyResolver
    /**
     * third and fourth are nullable because kind 1 may store a null change-payment listener and
     * kind 2 a null renewal value.
     */
    private val third: Any?
    private val fourth: Any?

    constructor(
        state: GrantPayState,
        getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
        isBenefitPaymentAvailableFromInternalAccountUseCase: IsBenefitPaymentAvailableFromInternalAccountUseCase,
        vrpFormatter: PlateNumberFormatter,
        resourceManager: ResourceManager,
        currencyProvider: CurrencyResolver,
    ) {
        // Kind 0 keeps the grant state in first, the city use case in second and the plate
        // formatter in fourth, which is where branch 0 reads them back.
        kind = 0
        first = state
        second = getAuthorizedCityUseCase
        third = isBenefitPaymentAvailableFromInternalAccountUseCase
        fourth = vrpFormatter
        this.resourceManager = resourceManager
        this.currencyProvider = currencyProvider
    }

    /**
     * Kind 1 accepts a nullable change-payment listener. The personal-account path may still drop
     * it, and the legal-entity path passes it to the header unchanged, even when it is null.
     */
    internal constructor(
        state: ParkingPaymentViewState,
        resourceManager: ResourceManager,
        currencyProvider: CurrencyResolver,
        costToLegalEntityAccountViewModelMapper: CostToLegalEntityAccountViewModelMapper,
        changePaymentClickListener: View.OnClickListener?,
        adapterItemClickListener: Callback,
    ) {
        kind = 1
        first = state
        this.resourceManager = resourceManager
        this.currencyProvider = currencyProvider
        second = costToLegalEntityAccountViewModelMapper
        third = changePaymentClickListener
        fourth = adapterItemClickListener
    }

    /**
     * Kind 2 stores renewalListener only so that branch 2 can test it for null; its Int value is
     * never read.
     */
    internal constructor(
        action: ConfigAction,
        resourceManager: ResourceManager,
        state: RefillState,
        currencyProvider: CurrencyResolver,
        refillOutput: PaymentMethodScope,
        renewalListener: Int?,
    ) {
        kind = 2
        first = action
        this.resourceManager = resourceManager
        second = state
        this.currencyProvider = currencyProvider
        third = refillOutput
        fourth = renewalListener
    }

    /**
     * The assignment order differs from the first constructor, but the slots match: second holds
     * the city use case and fourth the plate formatter, so branch 3 casts them the same way branch
     * 0 does.
     */
    constructor(
        getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
        resourceManager: ResourceManager,
        state: RenewalReservationState,
        currencyProvider: CurrencyResolver,
        reservationPaymentSectionFactory: ReservationPaymentSectionFactory,
        vrpFormatter: PlateNumberFormatter,
    ) {
        kind = 3
        second = getAuthorizedCityUseCase
        this.resourceManager = resourceManager
        first = state
        this.currencyProvider = currencyProvider
        third = reservationPaymentSectionFactory
        fourth = vrpFormatter
    }

    /**
     * Rebuilds every item from the stored inputs on each call. Every path through the branches
     * calls onNext exactly once and never signals completion, so a subscriber receives one action
     * per subscription.
     */
    override fun subscribe(emitter: Emitter) {
        when (kind) {
            0 -> {
                val state = first as GrantPayState
                val getAuthorizedCityUseCase = second as GetAuthorizedCityUseCase
                val vrpFormatter = fourth as PlateNumberFormatter

                // Items are collected as Any because the list mixes plain adapters, wrapped
                // sections and expandable groups.
                val itemList = mutableListOf<Any>()
                // With no expanded option the cost is 0, so the payment rows and the pay type are
                // computed against a zero price.
                val cost = state.expandOption?.cost ?: 0
                // The account's first vehicle color only tints the vehicle card added below.
                val accountColor = getAuthorizedCityUseCase.getAuthorizedCity().features.account.getFirstVehicleColor()

                // The internal account can pay for the benefit when one of the benefit pay methods is the account
                val isBenefitFromAccountAvailable = state.config.payMethods.benefit.any {
                    it.method == PayMethodInfo.PaymentMethod.ACCOUNT
                }

                // When no benefit pay method is the account, the external method is forced
                // whatever the balance. Otherwise PayType decides from the balance and the
                // shortfall; for example, cost 300 with balance 100 passes 100 and 200.
                val payType = if (isBenefitFromAccountAvailable) {
                    PayType.getPayType(state.balance, cost - state.balance)
                } else {
                    PayType.EXTERNAL_METHOD
                }

                // The transport header and vehicle card appear only when the state has a vehicle,
                // and always ahead of the option and payment sections.
                state.vehicle?.let { vehicle ->
                    val isDefaultVehicle = state.isDefaultVehicle

                    itemList.addAll(
                        listOf(
                            LeftRightTextAdapter(
                                typeItem = "", leftText = resourceManager.getString(StringIds.transport),
                                rightText = "",
                                nameFontFamilyLeft = FontIds.rubik_semi_bold,
                                styleLeftText = StyleIds.Title2_Primary,
                            ),

                            VehicleRedesignAdapterItem(
                                vehicle = vehicle, isDefaultVehicle = isDefaultVehicle,
                                plateNumberFormatter = vrpFormatter, resourceManager = resourceManager,
                                isNps = false, cardOffListMargin = Margins(16, 8, 16),
                                color = accountColor,
                            ),
                        )
                    )
                }

                // Without a grant no option or payment sections are added, yet a payment state is
                // still derived from payType and emitted.
                state.grant?.let {
                    val expandedOption = state.expandOption

                    // PAY shows the chosen option followed by the payment choices, while EXPAND
                    // lists every option of the grant so that one can be picked.
                    when (state.stateScreenGrantPay) {
                        StateScreenGrantPay.PAY -> {
                            // A missing option name gives an empty header rather than a skipped
                            // one, and the card is shown unchecked in this mode.
                            expandedOption?.let { option ->
                                itemList.addAll(
                                    listOf(
                                        LeftRightTextAdapter(
                                            typeItem = "", leftText = option.name ?: "",
                                            rightText = "",
                                            nameFontFamilyLeft = FontIds.rubik_semi_bold,
                                            marginTop = resourceManager.getDimension(R.dimen.margin_24).toInt(),
                                            styleLeftText = StyleIds.Title2_Primary,
                                        ),

                                        ExpandOptionItem(
                                            expandOption = option,
                                            isChecked = false,
                                            resourceManager = resourceManager,
                                            itemCurrencyProvider = currencyProvider,
                                            cardOffListMargin = Margins(16, 16, 16),
                                        ),
                                    )
                                )
                            }

                            itemList.addAll(
                                listOf(
                                    LeftRightTextAdapter(
                                        typeItem = "", leftText = resourceManager.getString(StringRes.payment_screen_name_section_payment),
                                        rightText = "",
                                        nameFontFamilyLeft = FontIds.rubik_semi_bold,
                                        marginTop = resourceManager.getDimension(R.dimen.margin_24).toInt(),
                                        styleLeftText = StyleIds.Title2_Primary,
                                    ),
                                    ExpandableGroup().apply {
                                        // The rows in the payment group depend on how the cost
                                        // will be covered, which is decided above from the benefit
                                        // pay methods and the balance.
                                        when (payType) {
                                            PayType.PARKING_ACCOUNT -> {
                                                // With a zero or negative balance this branch adds
                                                // nothing, leaving the payment group empty.
                                                if (state.balance > 0) {
                                                    // The full cost is shown as charged from the parking
                                                    // account.
                                                    add(ShadowSectionAdapterWrapper(
                                                        LeftRightTextAdapter(
                                                            typeItem = "", leftText = resourceManager.getString(StringRes.payment_screen_name_section_from_parking_account),
                                                            rightText = formatPriceWithCurrency(cost, currencyProvider),
                                                            nameFontFamilyLeft = FontIds.rubik_medium, nameFontFamilyRight = FontIds.rubik_semi_bold,
                                                            marginTop = resourceManager.getDimension(R.dimen.margin_12).toInt(),
                                                            marginBottom = resourceManager.getDimension(R.dimen.margin_12).toInt(),
                                                            styleLeftText = StyleIds.Text_Primary, styleRightText = StyleIds.Title2_Primary,
                                                        )
                                                    ))
                                                }
                                            }

                                            PayType.EXTERNAL_METHOD -> {
                                                // A null payment method adapter also leaves the
                                                // group empty.
                                                state.paymentMethodAdapter?.let {
                                                    add(ShadowSectionAdapterWrapper(it))
                                                }
                                            }

                                            PayType.PARKING_ACCOUNT_PLUS_EXTERNAL_METHOD -> {
                                                val paymentMethodAdapter = state.paymentMethodAdapter

                                                // The account row here shows the balance that will
                                                // be used, not the cost. No rows are added for a
                                                // zero or negative balance, but the external adapter
                                                // is still appended after this block.
                                                if (state.balance > 0) {
                                                    add(
                                                        ShadowSectionAdapterWrapper(
                                                            LeftRightTextAdapter(
                                                                typeItem = "", leftText = resourceManager.getString(StringRes.payment_screen_name_section_from_parking_account),
                                                                rightText = formatPriceWithCurrency(state.balance, currencyProvider),
                                                                nameFontFamilyLeft = FontIds.rubik_medium, nameFontFamilyRight = FontIds.rubik_semi_bold,
                                                                marginTop = resourceManager.getDimension(R.dimen.margin_12).toInt(),
                                                                marginBottom = resourceManager.getDimension(R.dimen.margin_12).toInt(),
                                                                styleLeftText = StyleIds.Text_Primary, styleRightText = StyleIds.Title2_Primary,
                                                            )
                                                        )
                                                    )

                                                    // For example, cost 300 and balance 100 give 200 as
                                                    // the extra amount to pay by the external method.
                                                    val sumMinusParkingBalance = cost - state.balance

                                                    // With a minimum refill of 150, the 200 passes and
                                                    // only the extra row is added. With a minimum of
                                                    // 250, the else branch runs.
                                                    if (sumMinusParkingBalance >= state.config.minRefillSum) {
                                                        add(
                                                            ShadowSectionAdapterWrapper(
                                                                LeftRightTextAdapter(
                                                                    typeItem = "", leftText = resourceManager.getString(StringRes.payment_screen_name_section_pay_extra),
                                                                    rightText = formatPriceWithCurrency(sumMinusParkingBalance, currencyProvider),
                                                                    nameFontFamilyLeft = FontIds.rubik_medium, nameFontFamilyRight = FontIds.rubik_semi_bold,
                                                                    marginTop = resourceManager.getDimension(R.dimen.margin_12).toInt(),
                                                                    marginBottom = resourceManager.getDimension(R.dimen.margin_12).toInt(),
                                                                    styleLeftText = StyleIds.Text_Primary, styleRightText = StyleIds.Title2_Primary,
                                                                )
                                                            )
                                                        )
                                                    } else {
                                                        // This row is the same as the one above. What marks
                                                        // the amount as under the minimum is the item that
                                                        // follows it.
                                                        add(
                                                            ShadowSectionAdapterWrapper(
                                                                LeftRightTextAdapter(
                                                                    typeItem = "", leftText = resourceManager.getString(StringRes.payment_screen_name_section_pay_extra),
                                                                    rightText = formatPriceWithCurrency(sumMinusParkingBalance, currencyProvider),
                                                                    nameFontFamilyLeft = FontIds.rubik_medium, nameFontFamilyRight = FontIds.rubik_semi_bold,
                                                                    marginTop = resourceManager.getDimension(R.dimen.margin_12).toInt(),
                                                                    marginBottom = resourceManager.getDimension(R.dimen.margin_12).toInt(),
                                                                    styleLeftText = StyleIds.Text_Primary, styleRightText = StyleIds.Title2_Primary,
                                                                )
                                                            )
                                                        )

                                                        // The minimum refill sum item sits right after the
                                                        // extra row, so the user sees the limit the
                                                        // shortfall failed to reach.
                                                        add(MinAmountItem(state.config.minRefillSum))
                                                    }
                                                }

                                                // The external method adapter comes last, after any
                                                // account rows, and is added whatever the balance.
                                                paymentMethodAdapter?.let {
                                                    add(ShadowSectionAdapterWrapper(it))
                                                }
                                            }
                                        }
                                    },
                                )
                            )
                        }

                        StateScreenGrantPay.EXPAND -> {
                            // Each option gives a name header, left out through listOfNotNull when
                            // the name is null, followed by its card. Only the card equal to the
                            // expanded option is checked.
                            itemList.addAll(
                                it.expandOptions.flatMap { option ->
                                    listOfNotNull(
                                        option.name?.let { name ->
                                            LeftRightTextAdapter(
                                                typeItem = "", leftText = name,
                                                rightText = "",
                                                nameFontFamilyLeft = FontIds.rubik_semi_bold,
                                                marginTop = resourceManager.getDimension(R.dimen.margin_24).toInt(),
                                                styleLeftText = StyleIds.Title2_Primary,
                                            )
                                        },

                                        ExpandOptionItem(
                                            expandOption = option,
                                            isChecked = option == expandedOption,
                                            resourceManager = resourceManager,
                                            itemCurrencyProvider = currencyProvider,
                                            cardOffListMargin = Margins(16, 16, 16),
                                        )
                                    )
                                }
                            )
                        }
                    }
                }

                // The only case that yields ENOUGH_MONEY is the account paying alone with a
                // positive balance. Every mode that involves an external method reports
                // NOT_ENOUGH_MONEY.
                val paymentState = when (payType) {
                    PayType.PARKING_ACCOUNT -> {
                        if (state.balance > 0) PaymentState.ENOUGH_MONEY else PaymentState.NOT_ENOUGH_MONEY
                    }
                    PayType.EXTERNAL_METHOD -> PaymentState.NOT_ENOUGH_MONEY
                    PayType.PARKING_ACCOUNT_PLUS_EXTERNAL_METHOD -> PaymentState.NOT_ENOUGH_MONEY
                }

                // The items and the payment state travel together in one action for the view to
                // render.
                emitter.onNext(GrantPayContentAction(itemList, paymentState))
            }

            1 -> {
                val state = first as ParkingPaymentViewState
                val costToLegalEntityAccountViewModelMapper = second as CostToLegalEntityAccountViewModelMapper
                val changePaymentClickListener = third as View.OnClickListener?
                val adapterItemClickListener = fourth as Callback

                // When parkingCost is null no section is built, and an empty list is emitted.
                val itemList = mutableListOf<Any>()
                val parkingCost = state.parkingCost

                if (parkingCost != null) {
                    // The account must be present whenever a parking cost exists; otherwise the
                    // non-null assertion throws.
                    val parkingAccount = state.account!!
                    val parkingAccountId = state.parkingAccountId
                    // A null driver list or no driver with the current account id sends control to
                    // the personal-account path below.
                    val legalEntityDriverInfo = parkingAccount.legalEntityDriversInfo?.firstOrNull {
                        it.legalEntityDriverId == parkingAccountId
                    }

                    if (legalEntityDriverInfo == null) {
                        val sectionItems = mutableListOf<Any>()
                        // For example, sum 150 and balance 100 fail this check: the text gains a
                        // lack of 50 and the refill button is added.
                        val isEnoughMoney = parkingCost.sum <= parkingAccount.balance
                        val balanceText = resourceManager.getString(
                            GatedParkingStrings.paymentgatedparking_paymentgatedparking_balance,
                            formatPriceWithCurrency(parkingAccount.balance, currencyProvider),
                        )
                        // The red span is created on every call but is attached only when money is
                        // lacking.
                        val lackSpan = ForegroundColorSpan(resourceManager.getColor(AttrIds.red))
                        val balanceBuilder = SpannableStringBuilder(balanceText)

                        if (!isEnoughMoney) {
                            balanceBuilder.append(
                                resourceManager.getString(
                                    GatedParkingStrings.paymentgatedparking_paymentgatedparking_balance_lack,
                                    formatPriceWithCurrency(parkingCost.sum - parkingAccount.balance, currencyProvider),
                                )
                            )
                            // The lacking sum is colored from one character after the balance text
                            balanceBuilder.setSpan(lackSpan, balanceText.length + 1, balanceBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }

                        // The balance text is shown in the secondary style, with the lack part
                        // colored red when it is present.
                        val balanceBlock = TextBlock(
                            balanceBuilder, 2,
                            resourceManager.getDimension(R.dimen.default_margin).toInt(),
                            resourceManager.getDimension(R.dimen.default_margin).toInt(),
                            resourceManager.getDimension(R.dimen.margin_8).toInt(),
                            resourceManager.getDimension(R.dimen.margin_12).toInt(),
                            font = FontIds.rubik_medium,
                            textSize = 14,
                            textStyle = ColorRes2.Text_Secondary,
                        )

                        // The header's right-hand link is set once in one of the two arms below.
                        val changePaymentText: String
                        val changePaymentListener: View.OnClickListener?

                        if (!parkingAccount.legalEntityDriversInfo.isNullOrEmpty()) {
                            changePaymentText = resourceManager.getString(GatedParkingStrings.paymentgatedparking_paymentgatedparking_changed_payment)
                            changePaymentListener = changePaymentClickListener
                        } else {
                            changePaymentText = ""
                            changePaymentListener = null
                        }

                        val header = LeftRightTextAdapter(
                            typeItem = "payment_account",
                            leftText = resourceManager.getString(GatedParkingStrings.paymentgatedparking_paymentgatedparking_payment),
                            rightText = changePaymentText,
                            textSize = 16, textSizeRight = 16,
                            nameFontFamilyLeft = FontIds.rubik_semi_bold, nameFontFamilyRight = FontIds.rubik_semi_bold,
                            marginTop = resourceManager.getDimension(R.dimen.margin_6).toInt(),
                            styleLeftText = StyleIds.Title2_Primary, styleRightText = StyleIds.NavAction_Brand,
                            clickListener = changePaymentListener,
                            rightTextPadding = resourceManager.getDimension(R.dimen.margin_10),
                        )

                        val withAccountBlock = TextBlock(
                            resourceManager.getString(GatedParkingStrings.paymentgatedparking_paymentgatedparking_with_account), 1,
                            resourceManager.getDimension(R.dimen.default_margin).toInt(),
                            resourceManager.getDimension(R.dimen.default_margin).toInt(),
                            resourceManager.getDimension(R.dimen.margin_12).toInt(),
                            resourceManager.getDimension(R.dimen.margin_8).toInt(),
                            font = FontIds.rubik_medium,
                            textSize = 14,
                            textStyle = ColorRes2.Text_Primary,
                        )

                        // The refill button reports clicks through the adapter item callback and
                        // is added only when the balance falls short.
                        val refillButton = ButtonWithSubtitleItem(
                            "ButtonRefill",
                            resourceManager.getString(GatedParkingStrings.paymentgatedparking_paymentgatedparking_refill),
                            ButtonStyle.ACTIVE_WITH_SHADOW,
                            adapterItemClickListener,
                        )

                        // Resulting order: the header, then a group holding the account line, the
                        // balance and, if needed, the refill button.
                        sectionItems.add(header)

                        val group = ExpandableGroup()
                        group.add(ShadowSectionAdapterWrapper(withAccountBlock))
                        group.add(ShadowSectionAdapterWrapper(balanceBlock))

                        if (!isEnoughMoney) {
                            group.add(ShadowSectionAdapterWrapper(refillButton))
                        }

                        sectionItems.add(group)
                        itemList.addAll(sectionItems)
                    } else {
                        // Legal-entity path: the account id matches one of the account's
                        // legal-entity drivers.
                        val sectionItems = mutableListOf<Any>()

                        // Unlike the personal path, the change link text is always set here, and
                        // the stored listener is passed even if it is null.
                        val header = LeftRightTextAdapter(
                            typeItem = "payment_account",
                            leftText = resourceManager.getString(GatedParkingStrings.paymentgatedparking_paymentgatedparking_payment),
                            rightText = resourceManager.getString(GatedParkingStrings.paymentgatedparking_paymentgatedparking_changed_payment),
                            textSize = 16, textSizeRight = 16,
                            nameFontFamilyLeft = FontIds.rubik_semi_bold, nameFontFamilyRight = FontIds.rubik_semi_bold,
                            marginTop = resourceManager.getDimension(R.dimen.margin_6).toInt(),
                            styleLeftText = StyleIds.Title2_Primary, styleRightText = StyleIds.NavAction_Brand,
                            clickListener = changePaymentClickListener,
                            rightTextPadding = resourceManager.getDimension(R.dimen.margin_10),
                        )

                        // first throws NoSuchElementException if the cost info has no entry for
                        // this driver, so the cost must cover the selected driver.
                        val driver = parkingCost.legalEntityDriversCostInfo.first {
                            it.legalEntityDriverInfo?.legalEntityDriverId == parkingAccountId
                        }
                        // When parking is not allowed, both the name and the phone switch to the
                        // tertiary color.
                        val textColor = if (driver.parkingAllowed) ColorRes2.Text_Primary else ColorRes2.Text_Tertiary
                        val details = if (driver.parkingAllowed) ColorRes2.Text_Secondary else ColorRes2.Text_Tertiary

                        val nameBlock = TextBlock(
                            driver.legalEntityDriverInfo?.legalEntity?.fullName ?: "", 1,
                            resourceManager.getDimension(R.dimen.default_margin).toInt(),
                            resourceManager.getDimension(R.dimen.default_margin).toInt(),
                            resourceManager.getDimension(R.dimen.margin_12).toInt(),
                            resourceManager.getDimension(R.dimen.margin_8).toInt(),
                            font = FontIds.rubik_medium,
                            textSize = 14,
                            textStyle = textColor,
                        )

                        // The raw phone goes through the fixed mask with the caret at its end. A
                        // null phone gives no phone block.
                        val phoneBlock = driver.legalEntityDriverInfo?.legalEntity?.phone?.let { phone ->
                            val formattedPhone = PhoneFormatter("+7 ([000]) [000] [00] [00]")
                                .format(CaretText(phone, phone.length, CaretForward(true)))
                                .formatted.text

                            TextBlock(
                                formattedPhone, 2,
                                resourceManager.getDimension(R.dimen.default_margin).toInt(),
                                resourceManager.getDimension(R.dimen.default_margin).toInt(),
                                resourceManager.getDimension(R.dimen.margin_8).toInt(),
                                0,
                                font = FontIds.rubik_medium,
                                textSize = 14,
                                textStyle = details,
                            )
                        }

                        sectionItems.add(header)

                        // The group holds the name, then the phone if present, then the limit text
                        // if a limit set is found.
                        val group = ExpandableGroup()
                        group.add(nameBlock)

                        if (phoneBlock != null) {
                            group.add(phoneBlock)
                        }

                        val drivers = state.drivers
                        // With a null driver list the limit set is null and no limit text is
                        // shown. A non-null list without a matching driver throws.
                        val limitSet = drivers?.first {
                            it.legalEntityDriverInfo?.legalEntityDriverId == parkingAccountId
                        }?.limitSet

                        if (limitSet != null) {
                            // The mapper receives the whole cost list, not only the matched entry.
                            val legalEntityCost = parkingCost.legalEntityDriversCostInfo
                            // The entry is chosen by the same id, so this yields parkingAccountId
                            // itself, or an empty string when both ids are null.
                            val activeParkingAccount = parkingCost.legalEntityDriversCostInfo.first {
                                it.legalEntityDriverInfo?.legalEntityDriverId == parkingAccountId
                            }.legalEntityDriverInfo?.legalEntityDriverId ?: ""
                            // The limit set passed on is the one of the matched driver found
                            // above.
                            val driverLimitSet = limitSet
                            // A missing duration counts as 0 minutes and a missing zone as an
                            // empty number, but config must be present or the assertion throws.
                            val durationMinutes = state.durationMinutes?.toInt() ?: 0
                            val timezone = state.config!!.timezone
                            val zoneNumber = state.zone?.number ?: ""

                            // Only the disable cause text of the mapped view model is used.
                            val limitText = costToLegalEntityAccountViewModelMapper.mapToViewModel(
                                legalEntityCost,
                                activeParkingAccount,
                                driverLimitSet,
                                durationMinutes,
                                timezone,
                                zoneNumber,
                                "",
                            ).disableCauseInfo

                            // The limit text closes the group in bold with the strong primary
                            // style.
                            group.add(
                                TextBlock(
                                    limitText, 0,
                                    resourceManager.getDimension(R.dimen.default_margin).toInt(),
                                    resourceManager.getDimension(R.dimen.default_margin).toInt(),
                                    resourceManager.getDimension(R.dimen.margin_24).toInt(),
                                    0,
                                    font = FontIds.rubik_bold,
                                    textSize = 14,
                                    textStyle = ColorRes2.StrongText_Primary,
                                )
                            )
                        }

                        sectionItems.add(group)
                        itemList.addAll(sectionItems)
                    }
                }

                // The same action type carries both the personal and the legal-entity lists, and
                // also the empty list when there is no cost.
                emitter.onNext(SectionCostSetAction2(itemList))
            }

            2 -> {
                // The constructor types this slot as ConfigAction, so the cast succeeds only when
                // the stored action is a RefillSubheaderAction.
                val action = first as RefillSubheaderAction
                val state = second as RefillState
                val refillOutput = third as PaymentMethodScope
                // Only the nullness of this value matters. Below, a renewal subheader joins the
                // success text and the city name with a space, while a plain refill formats the
                // subtitle with the city and appends the amount after a comma.
                val renewalListener = fourth as Int?

                val subheader = if (action.isRenewal) {
                    "${resourceManager.getString(RefillStringRes.refill_success_fragment_sub_header)} ${state.cityName}"
                } else {
                    "${resourceManager.getString(RefillStringRes.refill_fragment_subtitle_toolbar, state.cityName)}, ${formatPriceSuffix(state.amount, currencyProvider)}"
                }

                // The balance shown on the success screen is the account balance held in the
                // refill state, not the refilled amount.
                val balance = formatPriceWithCurrency(state.account.balance, currencyProvider)
                // A null renewal value marks the refill as a city refill.
                val isCity = renewalListener == null

                (refillOutput as RefillScreenCoordinator).router.navigateTo(
                    RefillSuccessfulScreen(balance, subheader, action.isRenewal, isCity)
                )

                // Navigation is requested before this action is emitted, so the success screen is
                // already on its way when subscribers see the refill as done. refillOutput must be
                // a RefillScreenCoordinator, or the cast above throws.
                emitter.onNext(RefillDoneAction)
            }

            else -> {
                // Every kind other than 0, 1 and 2 lands here.
                val state = first as RenewalReservationState
                val getAuthorizedCityUseCase = second as GetAuthorizedCityUseCase
                val reservationPaymentSectionFactory = third as ReservationPaymentSectionFactory
                val vrpFormatter = fourth as PlateNumberFormatter

                val accountColor = getAuthorizedCityUseCase.getAuthorizedCity().features.account.getFirstVehicleColor()
                val headerText = resourceManager.getString(StringIds.screen_renewal_reservation_toolbar)

                // The toolbar-style header always comes first, and the vehicle card, when present,
                // follows it.
                val itemList = arrayListOf<Any>(
                    LeftRightTextAdapter(
                        typeItem = "", leftText = headerText,
                        rightText = "",
                        nameFontFamilyLeft = FontIds.rubik_medium,
                        marginTop = resourceManager.getDimension(R.dimen.margin_16).toInt(),
                        styleLeftText = StyleIds.LargeText_Primary,
                    ),
                )

                state.vehicle?.let { vehicle ->
                    itemList.add(
                        VehicleRedesignAdapterItem(
                            vehicle = vehicle, isDefaultVehicle = state.isDefaultVehicle,
                            plateNumberFormatter = vrpFormatter, resourceManager = resourceManager,
                            isNps = false, cardOffListMargin = Margins(16, 32, 16),
                            color = accountColor,
                        ),
                    )
                }

                val costGroup = ExpandableGroup()
                // The state's own items open the cost group, and the cost row, or the calculating
                // item, is appended after them.
                costGroup.addAll(state.items)

                val isCostCalc = state.isCostCalc

                // Until the cost has been calculated, no payment section is built and paying stays
                // disabled.
                if (isCostCalc) {
                    val model = state.cost

                    costGroup.add(
                        ShadowSectionAdapterWrapper(
                            LeftRightTextAdapter(
                                typeItem = "", leftText = resourceManager.getString(StringRes.payment_screen_name_section_cost),
                                rightText = formatPriceWithCurrency(model.sum, currencyProvider),
                                nameFontFamilyLeft = FontIds.rubik_medium, nameFontFamilyRight = FontIds.rubik_medium,
                                marginTop = resourceManager.getDimension(R.dimen.default_margin).toInt(),
                                styleLeftText = StyleIds.Text_Primary, styleRightText = StyleIds.Title1_Primary,
                            )
                        )
                    )

                    // Order: header, vehicle, cost group, payment title, payment group.
                    itemList.add(costGroup)

                    itemList.add(
                        LeftRightTextAdapter(
                            typeItem = "", leftText = resourceManager.getString(StringRes.payment_screen_name_section_payment),
                            rightText = "",
                            nameFontFamilyLeft = FontIds.rubik_semi_bold,
                            marginTop = resourceManager.getDimension(R.dimen.margin_20).toInt(),
                            styleLeftText = StyleIds.Title2_Primary,
                        )
                    )

                    val paymentGroup = ExpandableGroup()

                    // The literal account id picks the personal account flow. Any other id is
                    // handled as a legal-entity account through lastItem.
                    if (state.paymentAccountId == "personal_payment_account_id") {
                        // Unlike branch 0, the pay type here is derived from the balance and the
                        // refill sum of the cost model.
                        val payType = PayType.getPayType(state.balance, model.refillSum)

                        // Only the account alone counts as enough money. Any involvement of an
                        // external method reports not enough.
                        val enoughMoneyState = when (payType) {
                            PayType.PARKING_ACCOUNT -> EnoughMoneyState.ENOUGH_MONEY
                            PayType.EXTERNAL_METHOD -> EnoughMoneyState.NOT_ENOUGH_MONEY
                            PayType.PARKING_ACCOUNT_PLUS_EXTERNAL_METHOD -> EnoughMoneyState.NOT_ENOUGH_MONEY
                        }

                        // The factory builds the rows from the pay type, sum, refill sum, balance
                        // and minimum. lastItem must be a non-null DiffItem, or the cast throws.
                        paymentGroup.addAll(
                            reservationPaymentSectionFactory.buildPaymentSections(
                                payType,
                                model.sum,
                                model.refillSum,
                                state.balance,
                                state.lastItem as DiffItem,
                                state.config.minRefillSum,
                            )
                        )

                        // Because && binds before ||, this is true for PARKING_ACCOUNT, and true
                        // for the two external modes only when a pay method is set. For example,
                        // EXTERNAL_METHOD with a null pay method gives false.
                        val showAddAnother = (
                            payType == PayType.EXTERNAL_METHOD ||
                                payType == PayType.PARKING_ACCOUNT_PLUS_EXTERNAL_METHOD
                            ) &&
                            state.payMethod != null || payType ==
                            PayType.PARKING_ACCOUNT

                        itemList.add(paymentGroup)
                        // The personal flow never shows a snackbar or an error text and always
                        // leaves paying enabled.
                        emitter.onNext(ContentChangeAction3(itemList, enoughMoneyState, showAddAnother, false, "", true))
                    } else {
                        val lastItem = state.lastItem
                        val enoughMoneyState: EnoughMoneyState
                        val showAddAnother: Boolean
                        val showSnackBar: Boolean
                        val errorText: String
                        val isPayEnabled: Boolean

                        // A legal-entity item with a non-empty disable cause blocks payment. Any
                        // other item, including null, lets the user pay.
                        if (lastItem is LegalEntityAccountViewHolder && lastItem.viewModel.disableCause.isNotEmpty()) {
                            enoughMoneyState = EnoughMoneyState.NOT_ENOUGH_MONEY

                            // Only the failure reasons with ordinals 4 and 9 carry a message for the user
                            when (lastItem.viewModel.reason.ordinal) {
                                4 -> {
                                    errorText = resourceManager.getString(PaymentStringResources.failed_limit_other)
                                    showSnackBar = true
                                    showAddAnother = false
                                }

                                9 -> {
                                    errorText = resourceManager.getString(PaymentStringResources.fatal_failed_limit)
                                    showSnackBar = true
                                    showAddAnother = false
                                }

                                else -> {
                                    errorText = ""
                                    showSnackBar = false
                                    showAddAnother = true
                                }
                            }

                            // Paying is disabled for every disable cause, whether or not a message
                            // is shown.
                            isPayEnabled = false
                        } else {
                            enoughMoneyState = EnoughMoneyState.ENOUGH_MONEY
                            showAddAnother = true
                            isPayEnabled = true
                            errorText = ""
                            showSnackBar = false
                        }

                        // The legal-entity item is the only content of the payment group, so a
                        // null item leaves the group empty.
                        lastItem?.let { paymentGroup.add(it) }
                        itemList.add(paymentGroup)
                        emitter.onNext(ContentChangeAction3(itemList, enoughMoneyState, showAddAnother, showSnackBar, errorText, isPayEnabled))
                    }
                } else {
                    // While only the parking cost is being calculated, a calculating item is shown
                    // in place of the cost row.
                    if (state.isParkingCalc && !isCostCalc) {
                        val item = CostCalcItem(
                            resourceManager.getString(StringRes.payment_parking_cost_calc),
                            16,
                            AttrIds.primaryText,
                            resourceManager.getDimension(R.dimen.default_margin).toInt(),
                            resourceManager.getDimension(R.dimen.default_margin).toInt(),
                        )

                        costGroup.add(ShadowSectionAdapterWrapper(item))
                    }

                    itemList.add(costGroup)

                    // With no cost yet, the screen reports not enough money, hides the add-another
                    // and snackbar options, has no error text and disables paying.
                    emitter.onNext(
                        ContentChangeAction3(itemList, EnoughMoneyState.NOT_ENOUGH_MONEY, false, false, "", false),
                    )
                }
            }
        }
    }
}
