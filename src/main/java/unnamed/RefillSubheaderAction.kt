package unnamed

/**
 * Refill screen: the refill went through; [isRenewal] says whether the balance already holds it (the success screen's
 * paid form, with the balance), else it is accepted and waits for its SMS confirmation.
 */
data class RefillSubheaderAction(val isRenewal: Boolean) : ConfigAction()
