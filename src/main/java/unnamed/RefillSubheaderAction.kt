package unnamed

/** Refill screen: the refill was paid; [isRenewal] says whether it was made for a renewal (the success subheader then names no city). */
data class RefillSubheaderAction(val isRenewal: Boolean) : ConfigAction()
