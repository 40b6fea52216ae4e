package unnamed

/**
 * The effect of a payment screen's ticket section: the section with the ticket's number. Kind 0 is
 * the commercial parking payment's (TicketCurrencyRequest: SectionTicketSetAction), kind 1 the gated
 * parking payment's (TicketScreenStore: SectionTicketSetAction2). The row is the number, and for the
 * gated parking the ticket's cost beside it once the state has it.
 */
class CurrencyQuery(
    private val ticketNumber: String,
    private val resourceManager: ResourceManager,
    private val currencyProvider: CurrencyResolver,
    private val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? = when (kind) {
        0 -> SectionTicketSetAction(ticketSection(""))
        1 -> SectionTicketSetAction2(
            ticketSection((state as ActionMarker2).cost?.let { PriceFormatter.formatPriceWithCurrency(it.sum, currencyProvider) } ?: "")
        )
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }

    private fun ticketSection(cost: String): GroupieItem = ItemGroupBuilder().apply {
        add(ShadowSectionAdapterWrapper(LeftRightTextAdapter("", leftText = ticketNumber, rightText = cost)))
    }
}
