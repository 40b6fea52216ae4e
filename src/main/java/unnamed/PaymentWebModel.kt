package unnamed

/**
 * The app's [BankCardsOutput]: asks the payment flow's coordinator ([actionDispatcher]) for the
 * web page where a card is added (an empty payment page), and leaves the bank cards screen through
 * [router].
 */
class PaymentWebModel(
    val router: Router3,
    val actionDispatcher: ActionHandler2
) : BankCardsOutput
