package unnamed

import ru.galnelio.domain.entity.paymenttype.PaymentType

/**
 * The body of a single or observable that builds a screen's section from two captured values
 * (MultiActionLambda2 calls it `ActionHandler(state, x, kind)`; the abstract [ActionHandler] is
 * another class). [kind] picks the body:
 * 16 (MultiActionLambda2 26, CreateSectionPaymentTypeSelectorSideEffect): the payment parking
 * screen's payment type tabs ([ImagePaymentAdapter]) with the state's type selected (the first,
 * [PaymentType.INSTANT], while none is chosen), as [SetPaymentTypeSelector].
 * 8 (MultiActionLambda2 21, BuildSectionTariffSideEffect on ZoneSetAction): the gated parking
 * screen's tariff section, the zone's tariff text ([Zone.description]) in a [SectionTariffAdapter]
 * row, collapsed (two lines), as [SectionTariffSetAction2]. The text size is the
 * body text's 14 sp and there is no shift (DimensionUtil has no members to size it from).
 * 17 (MultiActionLambda2 28, no caller) has no body.
 */
class StateSectionEmitter(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : EmitterSource {

    override fun subscribe(emitter: Emitter) {
        when (kind) {
            16 -> {
                val state = first as PaymentParkingState
                @Suppress("UNCHECKED_CAST")
                val onPaymentTypeChange = second as (PaymentType) -> Unit
                val selected = state.paymentTypeState ?: PaymentType.INSTANT
                emitter.onSuccess(SetPaymentTypeSelector(ImagePaymentAdapter(selected, onPaymentTypeChange)))
            }
            8 -> {
                val state = first as ActionMarker2
                val tariff = state.zone?.description.orEmpty()
                emitter.onSuccess(SectionTariffSetAction2(SectionTariffAdapter(tariff, false, 14f, 0f)))
            }
            else -> throw IllegalArgumentException("StateSectionEmitter kind $kind has no body")
        }
    }
}
