package unnamed

import java.util.ArrayList

/**
 * The gated parking payment screen's content (EffectLambda 7, on SectionCostSetAction2): a title
 * cell, then the tariff, ticket and cost sections, as [PaymentInfoEmitter] builds the commercial
 * parking screen's; the reducer takes it as [ContentUpdateAction3].
 */
class GatedParkingContentEmitter(
    private val state: ActionMarker2,
    private val resourceManager: ResourceManager
) : EmitterSource {

    override fun emit(emitter: Emitter) {
        val cells = ArrayList<Any>().apply {
            add(
                LeftRightTextAdapter(
                    "",
                    resourceManager.getString(R.string.paymentgatedparking_paymentgatedparking_title),
                    "",
                    styleLeftText = StyleIds.LargeText_Primary,
                    nameFontFamilyLeft = Fonts.rubik_medium,
                    marginTop = resourceManager.getDimension(Dimens.margin_16).toInt()
                )
            )
            // Missing sections are skipped rather than added as null.
            state.sectionTariff?.let { add(it) }
            state.sectionTicket?.let { add(it) }
            state.sectionCost?.let { addAll(it) }
        }
        emitter.emit(ContentUpdateAction3(cells))
    }
}
