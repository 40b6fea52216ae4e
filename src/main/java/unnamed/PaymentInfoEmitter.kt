/*
 * Emits one action per call from a payment state, and kind picks which action. Kind 0 builds the
 * screen's content list and emits it as a content update. That list holds a title cell first, then
 * the tariff and ticket sections when they are present, then every cost cell. Any other kind emits
 * a message action, which is empty when neither info nor cost failed and holds the
 * invalid-response text otherwise.
 */
package unnamed

import java.util.ArrayList

class PaymentInfoEmitter(
    private val state: PaymentComParkingState,
    private val resourceManager: ResourceManager,
    private val kind: Int
) : EmitterSource {

    override fun emit(emitter: Emitter) {
        when (kind) {
            0 -> {
                val resources = resourceManager as ResourceManagerImpl
                val cells = ArrayList<Any>().apply {
                    add(
                        LeftRightTextAdapter(
                            "",
                            resources.getString(Strings.paymentcomparking_paymentcomparking_title),
                            "",
                            styleLeftText = StyleIds.LargeText_Primary,
                            nameFontFamilyLeft = Fonts.rubik_medium,
                            marginTop = resources.getDimension(Dimens.margin_16).toInt()
                        )
                    )
                    // Null sections are skipped, so with no tariff, ticket or cost cells the list
                    // holds only the title.
                    state.sectionTariff?.let { add(it) }
                    state.sectionTicket?.let { add(it) }
                    (state.sectionCost as Collection<Any>).takeIf { it.isNotEmpty() }?.let { addAll(it) }
                }
                emitter.emit(ContentUpdateAction2(cells))
            }
            else -> {
                // Either error flag alone is enough to show the invalid-response text.
                if (!state.isInfoError && !state.isCostError) {
                    emitter.emit(MessageReceivedAction2(""))
                } else {
                    val message = (resourceManager as ResourceManagerImpl)
                        .getString(Strings.paymentcomparking_paymentcomparking_info_invalid_response)
                    emitter.emit(MessageReceivedAction2(message))
                }
            }
        }
    }
}
