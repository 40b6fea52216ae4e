package unnamed

/**
 * The effect of a payment screen's ticket section: the section with the ticket's number. Kind 0 is
 * the commercial parking payment's (TicketCurrencyRequest: SectionTicketSetAction), kind 1 the gated
 * parking payment's (TicketScreenStore: SectionTicketSetAction2). Nothing in the code tells what else
 * the section shows, so it is the plainest row: the number alone.
 */
class CurrencyQuery(
    private val ticketNumber: String,
    private val resourceManager: ResourceManager,
    private val currencyProvider: CurrencyResolver,
    private val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? = when (kind) {
        0 -> SectionTicketSetAction(ticketSection())
        1 -> SectionTicketSetAction2(ticketSection())
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }

    private fun ticketSection(): GroupieItem = ItemGroupBuilder().apply {
        add(ShadowSectionAdapterWrapper(LeftRightTextAdapter("", leftText = ticketNumber, rightText = "")))
    }
}
