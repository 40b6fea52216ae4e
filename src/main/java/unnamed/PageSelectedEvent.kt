package unnamed

/** The user paged the payment history container's pager to the tab at [position]. */
data class PageSelectedEvent(val position: Int) : EffectResult()
