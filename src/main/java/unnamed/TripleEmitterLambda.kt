package unnamed

import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.ui.PastReservationInfoTextMapper
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.ui.PastReservationNotAllowedReasonTextMapper

/**
 * The emitter body of an effect that captures three values (EffectDispatcher), picked by [kind]:
 * 25 (EffectDispatcher 24, MapReservationInfoSideEffect) turns the payment parking state's past
 * reservation info into its text, in the configured time zone, and gives it as [SetDialogInfo]
 * (an empty text when there is no info). 20 (EffectDispatcher 19, the gated parking's PaySideEffect)
 * opens the ticket's payment, 19 (EffectDispatcher 18) the success screen once it is paid. The
 * com-parking payment's: 16 its cost section, 17 its tariff section, 18 the opening of its payment.
 * 22 (EffectDispatcher 21, the payment methods' CreateItemsAdapterBindActionSource) leaves the list as it is.
 */
class TripleEmitterLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : EmitterSource {

    override fun subscribe(emitter: Emitter) {
        when (kind) {
            16 -> {
                // The cost section: the sum to pay, then the payment method chosen for it.
                val state = first as PaymentComParkingState
                val resourceManager = second as ResourceManager
                val items = ArrayList<Any>()
                state.cost?.let { cost ->
                    items.add(ShadowSectionAdapterWrapper(LeftRightTextAdapter(
                        typeItem = "", leftText = resourceManager.getString(StringRes.payment_screen_name_section_cost),
                        rightText = PriceFormatter.formatPriceInt(cost.sumToPay) + " " +
                            resourceManager.getString(StringRes.base_national_currency),
                        nameFontFamilyLeft = FontIds.rubik_medium, nameFontFamilyRight = FontIds.rubik_medium,
                        marginTop = resourceManager.getDimension(R.dimen.default_margin).toInt(),
                        styleLeftText = StyleIds.Text_Primary, styleRightText = StyleIds.Title1_Primary,
                    )))
                }
                state.paymentMethodAdapter?.let {
                    items.add(LeftRightTextAdapter(
                        typeItem = "", leftText = resourceManager.getString(StringRes.payment_screen_name_section_payment),
                        rightText = "", nameFontFamilyLeft = FontIds.rubik_semi_bold,
                        marginTop = resourceManager.getDimension(R.dimen.margin_24).toInt(),
                        styleLeftText = StyleIds.Title2_Primary,
                    ))
                    items.add(ShadowSectionAdapterWrapper(it))
                }
                emitter.onSuccess(SectionCostSetAction(items))
            }
            17 -> {
                // The tariff section: the commercial parking's tariff text, expanded while shown.
                val state = first as PaymentComParkingState
                val tariff = state.comParking?.tariff.orEmpty()
                emitter.onSuccess(SectionTariffSetAction(SectionTariffAdapter(tariff, state.isTariffShown, 14f, 0f)))
            }
            18 -> {
                // Pay: the ticket's payment opens for the parking and the sum to pay.
                val state = second as PaymentComParkingState
                val ticketNumber = third as String
                emitter.onSuccess(OpenPaymentAction(ticketNumber, state.parking?.id ?: 0, state.cost?.sumToPay ?: 0))
            }
            25 -> {
                val state = first as ReservationState
                val infoMapper = second as PastReservationInfoTextMapper
                val reasonMapper = third as PastReservationNotAllowedReasonTextMapper
                val text = state.pastReservationInfo?.let {
                    infoMapper.buildReservationText(it, state.config.timezone, reasonMapper)
                } ?: ""
                emitter.onSuccess(SetDialogInfo(text))
            }
            19 -> {
                // The gated parking's paid ticket (MoveToSuccessfulSideEffect): the success screen.
                val state = first as ActionMarker2
                (third as PaymentGatedParkingOutput).openSuccessful(
                    SuccessfulParams(
                        header = (second as ResourceManager).getString(ComParkingStringRes.payment_parking_successful_parking_paid),
                        zoneNumber = state.zone?.number.orEmpty()
                    )
                )
                emitter.onSuccess(ClicksHandledAction)
            }
            20 -> {
                // The gated parking's pay (PaySideEffect): the ticket's cost is paid from the chosen account.
                val state = third as ActionMarker2
                (first as PaymentGatedParkingOutput).pay(
                    second as String,
                    state.cost?.sum ?: 0,
                    state.paymentAccountId ?: PaymentGatedParkingReducer2.PERSONAL_ACOUNT
                )
                emitter.onSuccess(ClicksHandledAction)
            }
            // The rows of the action's methods, with the selected one marked, come from TripleBoundFunction 15,
            // and a row's tap reaches the store through the fragment's adapter listener: nothing is left to add.
            22 -> emitter.onComplete()
            else -> throw IllegalArgumentException("TripleEmitterLambda: no body of kind $kind")
        }
    }
}
